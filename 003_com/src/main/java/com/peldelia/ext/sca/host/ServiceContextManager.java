package com.peldelia.ext.sca.host;

import com.allavan.data.datacontext.ContextStack;
import com.allavan.data.datacontext.DataContextManager;
import com.peldelia.sca.host.impl.ServiceContextImpl;

/**
 * Keeps the contexts of the service calls running in the current thread on its data context's
 * stack.
 */
public class ServiceContextManager {

	public static void pushServiceContext(ServiceContextImpl serviceContext) {
		DataContextManager.current().getContextStack().push(serviceContext);
	}

	/**
	 * Removes the top of the stack, which is the context pushed last.
	 */
	public static void popServiceContext() {
		DataContextManager.current().getContextStack().pop();
	}

	/**
	 * The context of the innermost service call running in this thread, or null.
	 */
	public static ServiceContextImpl getCurrentServiceContext() {
		ContextStack stack = DataContextManager.current().getContextStack();
		for (int i = stack.size() - 1; i >= 0; i--) {
			if (stack.get(i) instanceof ServiceContextImpl) {
				return (ServiceContextImpl) stack.get(i);
			}
		}
		return null;
	}
}

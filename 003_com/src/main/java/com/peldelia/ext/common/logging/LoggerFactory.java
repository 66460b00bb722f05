package com.peldelia.ext.common.logging;

import com.allavan.data.datacontext.ContextStack;
import com.allavan.data.datacontext.DataContextManager;
import com.peldelia.ext.sca.host.ServiceRuntimeContext;

/**
 * Gives the loggers of service calls, on java.util.logging under the names "service.sys" and
 * "service.engine[.name of the current call]".
 */
public class LoggerFactory {

	static final String SYS_LOGGER = "service.sys";

	static final String ENGINE_LOGGER = "service.engine";

	public static SysLogger getServiceSysLogger() {
		return new SysLogger(SYS_LOGGER);
	}

	/**
	 * The engine logger of the innermost service call on the current thread's context stack, or
	 * the general engine logger when no call runs.
	 */
	public static EngineLogger getServiceCurrentEngineLogger() {
		ContextStack stack = DataContextManager.current().getContextStack();
		for (int i = stack.size() - 1; i >= 0; i--) {
			Object context = stack.get(i);
			if (context instanceof ServiceRuntimeContext && ((ServiceRuntimeContext) context).getName() != null) {
				return new EngineLogger(ENGINE_LOGGER + "." + ((ServiceRuntimeContext) context).getName());
			}
		}
		return new EngineLogger(ENGINE_LOGGER);
	}
}

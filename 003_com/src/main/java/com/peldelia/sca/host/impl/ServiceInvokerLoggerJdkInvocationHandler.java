/*
 * Forwards every call on a proxy to one target object by reflection, logging at debug level first;
 * the CGLIB subclass reuses this invoke unchanged.
 */
package com.peldelia.sca.host.impl;

import com.allavan.runtime.core.TraceLoggerFactory;
import com.allavan.system.logging.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Passes each call on a service's interface proxy to the service, logging the service name and
 * the method.
 */
public class ServiceInvokerLoggerJdkInvocationHandler implements InvocationHandler {

	private static Logger logger = TraceLoggerFactory.getLogger(ServiceInvokerLoggerJdkInvocationHandler.class);

	private final String serviceName;

	private final Object target;

	public ServiceInvokerLoggerJdkInvocationHandler(String serviceName, Object target) {
		this.serviceName = serviceName;
		this.target = target;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		// The level is checked first so the message string is built only when debug logging is on.
		if (logger.isDebugEnabled()) {
			logger.debug("Invoke service '" + serviceName + "' method '" + method.getName() + "'.");
		}
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			// Rethrows the target's own exception, so callers see it as if they had called the
			// target directly.
			throw e.getCause();
		}
	}
}

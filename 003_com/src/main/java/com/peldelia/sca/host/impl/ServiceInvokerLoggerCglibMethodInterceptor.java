package com.peldelia.sca.host.impl;

import com.allavan.runtime.core.TraceLoggerFactory;
import com.allavan.system.logging.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

/**
 * Passes each call on a service's class proxy to the service, logging the service name and the
 * method.
 */
public class ServiceInvokerLoggerCglibMethodInterceptor implements MethodInterceptor {

	private static Logger logger = TraceLoggerFactory.getLogger(ServiceInvokerLoggerCglibMethodInterceptor.class);

	private final String serviceName;

	private final Object target;

	public ServiceInvokerLoggerCglibMethodInterceptor(String serviceName, Object target) {
		this.serviceName = serviceName;
		this.target = target;
	}

	public Object intercept(Object proxy, Method method, Object[] args, MethodProxy methodProxy) throws Throwable {
		if (logger.isDebugEnabled()) {
			logger.debug("Invoke service '" + serviceName + "' method '" + method.getName() + "'.");
		}
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}

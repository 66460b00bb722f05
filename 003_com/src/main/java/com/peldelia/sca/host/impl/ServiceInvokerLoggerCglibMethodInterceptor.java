package com.peldelia.sca.host.impl;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

/**
 * Passes each call on a service's class proxy to the service, logging the service name and the
 * method as the interface proxy's handler does.
 */
public class ServiceInvokerLoggerCglibMethodInterceptor extends ServiceInvokerLoggerJdkInvocationHandler
		implements MethodInterceptor {

	public ServiceInvokerLoggerCglibMethodInterceptor(String serviceName, Object target) {
		super(serviceName, target);
	}

	public Object intercept(Object proxy, Method method, Object[] args, MethodProxy methodProxy) throws Throwable {
		return invoke(proxy, method, args);
	}
}

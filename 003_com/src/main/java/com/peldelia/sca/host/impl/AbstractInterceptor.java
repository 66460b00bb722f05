/*
 * A base for interceptors whose subclasses supply only the two hooks; the chain position and the
 * called component are set through the setters, and next must be set before any message arrives.
 */
package com.peldelia.sca.host.impl;

import org.apache.tuscany.sca.assembly.Component;
import org.apache.tuscany.sca.invocation.Interceptor;
import org.apache.tuscany.sca.invocation.Invoker;
import org.apache.tuscany.sca.invocation.Message;
import org.apache.tuscany.sca.runtime.RuntimeComponent;

/**
 * An interceptor on one operation of a component's service: before runs ahead of the next
 * invoker, after runs once it has returned or thrown.
 */
public abstract class AbstractInterceptor implements Interceptor {

	/**
	 * The following invoker in the chain; invoke fails if it is still unset.
	 */
	private Invoker next;

	/**
	 * Kept only for subclasses through the getter; invoke itself never reads it, nor the method
	 * name.
	 */
	private String serviceName;

	private RuntimeComponent component;

	private String methodName;

	public Message invoke(Message msg) {
		// If before throws, neither the next invoker nor after runs.
		before(component, msg);
		try {
			return next.invoke(msg);
		} finally {
			// Running in finally, after is called even when next throws, and that exception still
			// reaches the caller.
			after(component, msg);
		}
	}

	public abstract void before(Component component, Message msg);

	public abstract void after(Component component, Message msg);

	public Invoker getNext() {
		return next;
	}

	public void setNext(Invoker next) {
		this.next = next;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public RuntimeComponent getComponent() {
		return component;
	}

	public void setComponent(RuntimeComponent component) {
		this.component = component;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
}

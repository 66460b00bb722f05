/*
 * Builds web service clients for a WSDL element string, either as a plain WebServiceSCAClient or
 * wrapped in a dynamic proxy that implements IServiceInvoker, optionally with policy sets. Each
 * proxied call pushes a ServiceRuntimeContext named wsdlElement.operation onto the current data
 * context stack. It logs start and end through the system and engine loggers, warns on null
 * arguments, and calls the client's invoker method. The result comes back as an object array.
 * Afterwards the context is popped only if it is still on top of the stack.
 */
package com.peldelia.ext.sca.client;

import com.allavan.data.datacontext.ContextStack;
import com.allavan.data.datacontext.DataContextManager;
import com.allavan.runtime.core.TraceLoggerFactory;
import com.allavan.sca.host.IServiceInvoker;
import com.allavan.system.logging.Logger;
import com.allavan.system.utility.StringUtil;
import com.peldelia.ext.common.logging.EngineLogger;
import com.peldelia.ext.common.logging.LoggerFactory;
import com.peldelia.ext.common.logging.SysLogger;
import com.peldelia.ext.sca.host.ServiceRuntimeContext;
import com.peldelia.sca.client.ws.PolicyUtil;
import com.peldelia.sca.client.ws.WebServiceSCAClient;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import org.apache.tuscany.sca.policy.PolicySet;

public class SCAClientFactory {

	/**
	 * 创建WebService客户端。
	 */
	public static SCAClient createWebServiceClient(final String wsdlElement) throws Exception {
		return new WebServiceSCAClient(wsdlElement);
	}

	/**
	 * 创建WebService调用器。
	 */
	public static IServiceInvoker createWebServiceInvoker(final String wsdlElement) throws Exception {
		// One client is built per invoker and captured by the handler, so every call through the
		// returned proxy shares it.
		final SCAClient client = new WebServiceSCAClient(wsdlElement);
		ClassLoader cl = SCAClientFactory.class.getClassLoader();
		Class[] interfaces = new Class[] { IServiceInvoker.class };
		InvocationHandler handler = new InvocationHandler() {

			// Object's own methods answer for the proxy; otherwise args[0] is the operation name
			// and args[1] holds the call arguments.
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				// equals compares proxy identity; hashCode and toString run on the handler object
				// itself.
				if (method.getDeclaringClass() == Object.class) {
					return "equals".equals(method.getName()) ? proxy == args[0] : method.invoke(this, args);
				}

				ServiceRuntimeContext context = new ServiceRuntimeContext();
				context.setServiceQName(wsdlElement);
				// qName names the context, log entries and trace logger; e.g. wsdlElement
				// "OrderService" with operation "getUser" gives "OrderService.getUser".
				String methodName 		= (String) args[0];
				context.setOperateName(methodName);
				String qName = StringUtil.concat(wsdlElement, ".", methodName);
				context.setName(qName);
				SysLogger sysLogger = null;
				EngineLogger engineLog = null;
				try {
					// The push is inside try, so the finally block removes it however the call
					// ends.
					DataContextManager.current().getContextStack().push(context);

					sysLogger = LoggerFactory.getServiceSysLogger();
					engineLog = LoggerFactory.getServiceCurrentEngineLogger();

					if (sysLogger.isSysEnabled()) {
						sysLogger.entry("WebService invoker start.");
					}
					if (engineLog.isEngineEnabled()) {
						engineLog.log("start", StringUtil.concat("[@qName][", qName, "]"));
					}

					// Through toObjectArray, args may be null, a single non-array value, or a
					// primitive array, which is boxed.
					Object[] realArgs = toObjectArray(args[1]);
					Logger traceLog = TraceLoggerFactory.getLogger(qName);
					if (realArgs != null) {
						for (int i = 0; i < realArgs.length; i++) {
							if (realArgs[i] == null) {
								// Null arguments are only logged and are still passed to the
								// client; indexes start at zero, so the first parameter is
								// reported as arg0.
								traceLog.warn("Warning: [webservice={0}][param=arg{1}] is null.", new Object[] { qName, i });
							}
						}
					}

					Object result = client.invoker(methodName, realArgs);

					if (engineLog.isEngineEnabled()) {
						engineLog.log("end", StringUtil.concat("[@qName][", qName, "]"));
					}
					if (sysLogger.isSysEnabled()) {
						sysLogger.exit("WebService invoker end.");
					}

					// An Object array result is returned as is; a primitive array or single value
					// is wrapped, e.g. int[]{1,2} returns Object[]{int[]{1,2}}.
					if (result == null) {
						return null;
					}
					if (result.getClass().isArray()) {
						if (!result.getClass().getComponentType().isPrimitive()) {
							return result;
						}
					}
					return new Object[] { result };

				} catch (Throwable t) {
					// The throwable is logged and then rethrown unchanged.
					engineLog.log("exception", StringUtil.concat("[@qName][", qName, "]"), t);
					if (sysLogger.isSysEnabled()) {
						sysLogger.exception(StringUtil.concat("WebService invoker error[", t.getMessage(), "]."));
					}
					throw t;
				} finally {
					ContextStack stack = DataContextManager.current().getContextStack();
					// Pops only when this call's context is on top, so an emptied stack or an
					// entry pushed by other code is left alone.
					if(stack.size() > 0) {
						Object top = stack.get(stack.size() - 1);
						if(top == context) {
							stack.pop();
						}
					}
				}
			}
		};
		return (IServiceInvoker) Proxy.newProxyInstance(cl, interfaces, handler);
	}

	/**
	 * An Object[] is returned as the same instance, null stays null, a non-array becomes a
	 * one-element array, and an empty primitive array becomes Object[0].
	 */
	public static Object[] toObjectArray(Object source) {
		if (source instanceof Object[]) {
			return (Object[]) source;
		}
		if (source == null) {
			return null;
		}
		if (!source.getClass().isArray()) {
			return new Object[] { source };
		}
		int length = Array.getLength(source);
		if (length == 0) {
			return new Object[0];
		}
		// The new array's element type is the class of the first boxed value, e.g. int[]{3,4}
		// becomes an Integer[] holding 3 and 4.
		Class wrapperType = Array.get(source, 0).getClass();
		Object[] newArray = (Object[]) Array.newInstance(wrapperType, length);
		for (int i = 0; i < length; i++) {
			newArray[i] = Array.get(source, i);
		}
		return newArray;
	}

	/**
	 * Resolves the policy set names through PolicyUtil and delegates to the list overload.
	 */
	public static IServiceInvoker createWebServiceInvoker(final String wsdlElement, String policySetsNames) throws Exception {
		List<PolicySet> policySets = PolicyUtil.getPolicySets(policySetsNames);
		return createWebServiceInvoker(wsdlElement, policySets);
	}

	/**
	 * 创建WebService调用器。
	 */
	public static IServiceInvoker createWebServiceInvoker(final String wsdlElement, final List<PolicySet> policySets) throws Exception {
		// Same proxy behaviour as the single-argument overload, except that the client is built
		// with the given policy sets.
		final SCAClient client = new WebServiceSCAClient(wsdlElement, policySets);
		ClassLoader cl = SCAClientFactory.class.getClassLoader();
		Class[] interfaces = new Class[] { IServiceInvoker.class };
		InvocationHandler handler = new InvocationHandler() {

			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if (method.getDeclaringClass() == Object.class) {
					return "equals".equals(method.getName()) ? proxy == args[0] : method.invoke(this, args);
				}

				ServiceRuntimeContext context = new ServiceRuntimeContext();
				context.setServiceQName(wsdlElement);
				String methodName 		= (String) args[0];
				context.setOperateName(methodName);
				String qName = StringUtil.concat(wsdlElement, ".", methodName);
				context.setName(qName);
				SysLogger sysLogger = null;
				EngineLogger engineLog = null;
				try {
					DataContextManager.current().getContextStack().push(context);

					sysLogger = LoggerFactory.getServiceSysLogger();
					engineLog = LoggerFactory.getServiceCurrentEngineLogger();

					if (sysLogger.isSysEnabled()) {
						sysLogger.entry("WebService invoker start.");
					}
					if (engineLog.isEngineEnabled()) {
						engineLog.log("start", StringUtil.concat("[@qName][", qName, "]"));
					}

					Object[] realArgs = toObjectArray(args[1]);
					Logger traceLog = TraceLoggerFactory.getLogger(qName);
					if (realArgs != null) {
						for (int i = 0; i < realArgs.length; i++) {
							if (realArgs[i] == null) {
								traceLog.warn("Warning: [webservice={0}][param=arg{1}] is null.", new Object[] { qName, i });
							}
						}
					}
					Object result = client.invoker(methodName, realArgs);

					if (engineLog.isEngineEnabled()) {
						engineLog.log("end", StringUtil.concat("[@qName][", qName, "]"));
					}
					if (sysLogger.isSysEnabled()) {
						sysLogger.exit("WebService invoker end.");
					}

					if (result == null) {
						return null;
					}
					if (result.getClass().isArray()) {
						if (!result.getClass().getComponentType().isPrimitive()) {
							return result;
						}
					}
					return new Object[] { result };

				} catch (Throwable t) {
					engineLog.log("exception", StringUtil.concat("[@qName][", qName, "]"), t);
					if (sysLogger.isSysEnabled()) {
						sysLogger.exception(StringUtil.concat("WebService invoker error[", t.getMessage(), "]."));
					}
					throw t;
				} finally {
					ContextStack stack = DataContextManager.current().getContextStack();
					if(stack.size() > 0) {
						Object top = stack.get(stack.size() - 1);
						if(top == context) {
							stack.pop();
						}
					}
				}
			}
		};
		return (IServiceInvoker) Proxy.newProxyInstance(cl, interfaces, handler);
	}
}

/*
 * Calls one operation on a named service through a ServiceContext and returns its results. The
 * default context is used when host or port is null or blank; otherwise it targets that host and
 * port.
 */
package com.peldelia.sca.binding.ejb.helper;

import com.allavan.access.client.ServiceContext;
import com.allavan.sca.host.IServiceInvoker;

public class EjbAccessHelper {

    public static Object[] invoke(String appName, String serviceName, String hostIp, String port, String operationName,
			Object[] args) throws Throwable {
		ServiceContext context = null;
		
		if (hostIp == null || hostIp.trim().length() <= 0 || port == null || port.trim().length() <= 0 ) {
			context = new ServiceContext();
		} else {
			context = new ServiceContext(hostIp, port, null, null);			
		}
		
		IServiceInvoker invoker = null;
		if (appName == null) {
			invoker = context.locateService(serviceName);
		} else {
			// With an application name, the service is looked up as "app$service", e.g. "crm" and
			// "Order" give "crm$Order".
			invoker = context.locateService(appName + "$" + serviceName);
		}
		
		return invoker.invoke(operationName, args);
	}
    
}

/*
 * Caches generated web service content per service and query string in a two-level concurrent map.
 * addWebServiceContent fills it, the getters read it, and clearWebServiceContent drops a whole
 * service.
 */
package com.peldelia.sca.wsdl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebServiceContentCache {
	
	private static Map<String, Map<String, Object>> wsdlContents = new ConcurrentHashMap<String, Map<String, Object>>();

	public static Object getWebServiceContent(String serviceName, String queryString) {
		Map<String, Object> serviceContents = wsdlContents.get(serviceName);
		if (serviceContents != null) {
			return serviceContents.get(queryString);
		}
		return null;
	}

	public static void addWebServiceContent(String serviceName, String queryString, Object content) {
		Map<String, Object> serviceContents = wsdlContents.get(serviceName);
		if (serviceContents == null) {
			serviceContents = new ConcurrentHashMap<String, Object>();
			// putIfAbsent keeps a single inner map when two threads add the first entry for a
			// service at once.
			Map<String, Object> existing = wsdlContents.putIfAbsent(serviceName, serviceContents);
			if (existing != null) {
				serviceContents = existing;
			}
		}
		// ConcurrentHashMap accepts no nulls, so a null query string or content makes this put
		// throw.
		serviceContents.put(queryString, content);
	}

	public static void clearWebServiceContent(String serviceName) {
		Map<String, Object> serviceContents = wsdlContents.get(serviceName);
		if (serviceContents != null) {
			serviceContents.clear();
		}
		wsdlContents.remove(serviceName);
	}
	
	
	/**
	 * Returns the live inner map, or null if nothing is cached for the service.
	 */
	public static Map<String, Object> getWebServiceContent(String serviceName) {
		return wsdlContents.get(serviceName);
	}
}

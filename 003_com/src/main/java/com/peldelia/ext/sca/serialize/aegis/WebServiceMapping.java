package com.peldelia.ext.sca.serialize.aegis;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The schema files a web service publishes beside its WSDL, by the file name its "xsd=" query
 * asks for.
 */
public class WebServiceMapping {

	private static final Map<String, URL> serviceXSDs = new ConcurrentHashMap<String, URL>();

	public static void addServiceXSD(String serviceName, String xsdPath, URL xsdURL) {
		serviceXSDs.put(serviceName + "?xsd=" + xsdPath, xsdURL);
	}

	/**
	 * The schema registered for the service under that file name, or null.
	 */
	public static URL getServiceXSD(String serviceName, String xsdPath) {
		return serviceXSDs.get(serviceName + "?xsd=" + xsdPath);
	}
}

package com.peldelia.sca.host.impl;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where each running component comes from: the URL of the contribution that holds it.
 */
public class SCAModelManager {

	private static final Map<String, URL> componentURLs = new ConcurrentHashMap<String, URL>();

	public static void addComponent(String componentName, URL contributionURL) {
		componentURLs.put(componentName, contributionURL);
	}

	public static void removeComponent(String componentName) {
		componentURLs.remove(componentName);
	}

	/**
	 * The contribution URL of the component, or null when no running contribution holds it.
	 */
	public static URL getComponentURL(String componentName) {
		return componentURLs.get(componentName);
	}
}

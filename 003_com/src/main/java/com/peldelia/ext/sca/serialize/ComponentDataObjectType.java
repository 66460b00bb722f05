package com.peldelia.ext.sca.serialize;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The types a logic component's operations declare, recorded when its service interface is
 * generated: model (data object) types and result types by operation and index, parameters from
 * 0 up and results from -1 down.
 */
public class ComponentDataObjectType {

	private static final Map<String, String> serviceComponents = new ConcurrentHashMap<String, String>();

	private static final Map<String, String> componentTypes = new ConcurrentHashMap<String, String>();

	private static final Map<String, String[]> componentReturnTypes = new ConcurrentHashMap<String, String[]>();

	public static void addServiceComponentMapping(String serviceName, String componentName) {
		serviceComponents.put(serviceName, componentName);
	}

	public static void addComponentType(String componentName, String operationName, String index, String modelType) {
		componentTypes.put(key(componentName, operationName, index), modelType);
	}

	public static void addComponentReturnType(String componentName, String operationName, String index,
			String className, String isArray) {
		componentReturnTypes.put(key(componentName, operationName, index), new String[] { className, isArray });
	}

	/**
	 * The model type of the service's operation at that index, or null.
	 */
	public static String getServiceType(String serviceName, String operationName, int index) {
		String componentName = serviceComponents.get(serviceName);
		return componentName == null ? null : componentTypes.get(key(componentName, operationName, String.valueOf(index)));
	}

	/**
	 * The class name and array flag ("true"/"false") of the service's operation result at that
	 * index (-1, -2, ...), or null.
	 */
	public static String[] getServiceReturnType(String serviceName, String operationName, int index) {
		String componentName = serviceComponents.get(serviceName);
		return componentName == null ? null
				: componentReturnTypes.get(key(componentName, operationName, String.valueOf(index)));
	}

	private static String key(String componentName, String operationName, String index) {
		return componentName + "#" + operationName + "#" + index;
	}
}

package com.peldelia.sca.wsdl.metadata;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the operations of each port, by module and service.
 */
public class WSDLOperationCache {

	private static Map<String, Map<String, Map<String, List<OperationModel>>>> operations = new ConcurrentHashMap<String, Map<String, Map<String, List<OperationModel>>>>();

	/**
	 * Returns null when nothing is cached for the module, service and port.
	 */
	public static List<OperationModel> getOperationModels(String ownerModule, String serviceName, String portName) {
		Map<String, List<OperationModel>> ports = getPorts(ownerModule, serviceName);
		return ports == null ? null : ports.get(portName);
	}

	public static Map<String, List<OperationModel>> getPorts(String ownerModule, String serviceName) {
		Map<String, Map<String, List<OperationModel>>> services = operations.get(ownerModule);
		return services == null ? null : services.get(serviceName);
	}

	/**
	 * Replaces the ports cached for the module and service by the given ones, port name to
	 * operations, all at once.
	 */
	public static synchronized void putPorts(String ownerModule, String serviceName, Map<String, List<OperationModel>> ports) {
		Map<String, Map<String, List<OperationModel>>> services = operations.get(ownerModule);
		if (services == null) {
			services = new ConcurrentHashMap<String, Map<String, List<OperationModel>>>();
			operations.put(ownerModule, services);
		}
		services.put(serviceName, ports);
	}

	public static synchronized void clear(String ownerModule) {
		operations.remove(ownerModule);
	}
}

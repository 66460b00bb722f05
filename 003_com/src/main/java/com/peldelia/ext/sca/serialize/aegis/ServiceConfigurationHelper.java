package com.peldelia.ext.sca.serialize.aegis;

import com.allavan.internal.sca.metadata.StaticSDOType;

import javax.xml.namespace.QName;

/**
 * The schema mapping of a service's operations; an index of -1 names an operation's result.
 */
public class ServiceConfigurationHelper {

	public static ServiceConfiguration getServiceContext(String serviceName, String servicePath, Class clazz) {
		return new ServiceConfiguration(clazz);
	}

	/**
	 * The schema type of the operation's parameter (or result), null for a data object.
	 */
	public static QName getNameSpace(String serviceName, String servicePath, Class clazz, String operationName,
			int parameterIndex) {
		ServiceConfiguration configuration = getServiceContext(serviceName, servicePath, clazz);
		return configuration.getTypeName(configuration.getType(operationName, parameterIndex));
	}

	/**
	 * The entity name of the operation's parameter (or result) when its Java type is a static
	 * data object type, else null.
	 */
	public static String getDataObjectType(String serviceName, String servicePath, Class clazz,
			String operationName, int parameterIndex) {
		Class type = getServiceContext(serviceName, servicePath, clazz).getType(operationName, parameterIndex);
		return new StaticSDOType(type).getEntityName();
	}
}

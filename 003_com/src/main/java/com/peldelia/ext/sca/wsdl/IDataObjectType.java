package com.peldelia.ext.sca.wsdl;

/**
 * Tells where a service publishes the schema of a data object type.
 */
public interface IDataObjectType {

	/**
	 * The location of the schema of that model type, as the service publishes it.
	 */
	String getLocation(String serviceName, String type);
}

package com.peldelia.ext.data.sdo;

/**
 * Data object (model) types, named "namespace.Name".
 */
public class DataObjectType {

	/**
	 * The schema of a model type's namespace: the class path resource named after the namespace,
	 * dots as slashes, with ".xsd" ("com.foo.Customer" is in "com/foo.xsd"); null when there is
	 * none.
	 */
	public static java.net.URL getModelURL(String type) {
		String namespace = type.substring(0, type.lastIndexOf('.'));
		return Thread.currentThread().getContextClassLoader().getResource(namespace.replace('.', '/') + ".xsd");
	}
}

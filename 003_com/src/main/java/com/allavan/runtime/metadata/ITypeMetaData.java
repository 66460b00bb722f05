package com.allavan.runtime.metadata;

/**
 * A parameter or return type of an operation.
 */
public interface ITypeMetaData {

	/**
	 * How the type is described: by its Java class.
	 */
	enum TypeMode {
		java
	}

	boolean isArray();

	String getEntityName();

	String getJavaClassName();

	TypeMode getMode();
}

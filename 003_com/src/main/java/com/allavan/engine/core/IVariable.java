package com.allavan.engine.core;

/**
 * A typed parameter or result of a logic operation.
 */
public interface IVariable {

	String getTypeName();

	Class getTypeClass();

	boolean isArray();

	boolean isPrimitive();

	boolean isDataObject();

	/**
	 * The model type of a data object variable.
	 */
	String getDataObjectType();
}

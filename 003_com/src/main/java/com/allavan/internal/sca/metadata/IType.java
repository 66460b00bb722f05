package com.allavan.internal.sca.metadata;

/**
 * The type of an operation's parameter or result.
 */
public interface IType {

	Class getTypeClass();

	String getTypeName();

	boolean isArray();

	boolean isPrimitive();

	boolean isDataObject();

	/**
	 * The entity name of a data object type.
	 */
	String getDataObjectType();
}

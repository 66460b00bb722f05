package com.allavan.runtime.metadata;

/**
 * An operation of a service, with its parameter and return types.
 */
public interface IOperationMetaData {

	String getName();

	ITypeMetaData[] getParametersTypes();

	ITypeMetaData[] getReturnTypes();
}

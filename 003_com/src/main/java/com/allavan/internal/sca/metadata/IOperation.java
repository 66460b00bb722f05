/*
 * A named operation with its parameter and return types.
 */
package com.allavan.internal.sca.metadata;

public interface IOperation {

	String getName();

	IType[] getParamTypes();

	IType[] getReturnTypes();
}

/*
 * A mutable bean that gives IOperationMetaData readers an operation's name and the type metadata
 * of its parameters and results; each field stays null until its setter runs.
 */
package com.peldelia.ext.runtime.metadata;

import com.allavan.runtime.metadata.IOperationMetaData;
import com.allavan.runtime.metadata.ITypeMetaData;

public class OperationMetaData implements IOperationMetaData {

	private String name;

	private ITypeMetaData[] parametersTypes;

	private ITypeMetaData[] returnTypes;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ITypeMetaData[] getParametersTypes() {
		return parametersTypes;
	}

	/**
	 * Keeps the caller's array itself, not a copy, so later changes to it show through the getter.
	 */
	public void setParametersTypes(ITypeMetaData[] parametersTypes) {
		this.parametersTypes = parametersTypes;
	}

	public ITypeMetaData[] getReturnTypes() {
		return returnTypes;
	}

	public void setReturnTypes(ITypeMetaData[] returnTypes) {
		this.returnTypes = returnTypes;
	}
}

package com.peldelia.ext.engine.component;

import com.allavan.engine.core.IVariable;

/**
 * One business logic of a logic component, with its input and output variables.
 */
public class Operation {

	private final String name;

	private final IVariable[] parameterTypes;

	private final IVariable[] returnTypes;

	public Operation(String name, IVariable[] parameterTypes, IVariable[] returnTypes) {
		this.name = name;
		this.parameterTypes = parameterTypes;
		this.returnTypes = returnTypes;
	}

	public String getName() {
		return name;
	}

	public IVariable[] getParameterTypes() {
		return parameterTypes;
	}

	public IVariable[] getReturnTypes() {
		return returnTypes;
	}
}

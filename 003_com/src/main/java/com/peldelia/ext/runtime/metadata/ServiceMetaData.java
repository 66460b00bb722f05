/*
 * A plain holder filled field by field; both fields stay null until set, and the operations array
 * is kept as given, not copied.
 */
package com.peldelia.ext.runtime.metadata;

import com.allavan.runtime.metadata.IOperationMetaData;

/**
 * A service, named "component/service", with its operations.
 */
public class ServiceMetaData {

	private String name;

	private IOperationMetaData[] operationMetaDatas;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public IOperationMetaData[] getOperationMetaDatas() {
		return operationMetaDatas;
	}

	public void setOperationMetaDatas(IOperationMetaData[] operationMetaDatas) {
		this.operationMetaDatas = operationMetaDatas;
	}
}

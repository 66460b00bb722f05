package com.peldelia.ext.sca.host;

/**
 * The context of a call of an outside service: the service, the operation and the name the call
 * is logged under.
 */
public class ServiceRuntimeContext {

	private String serviceQName;

	private String operateName;

	private String name;

	public String getServiceQName() {
		return serviceQName;
	}

	public void setServiceQName(String serviceQName) {
		this.serviceQName = serviceQName;
	}

	public String getOperateName() {
		return operateName;
	}

	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

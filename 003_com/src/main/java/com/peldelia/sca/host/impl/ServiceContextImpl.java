package com.peldelia.sca.host.impl;

import com.allavan.runtime.resource.ContributionMetaData;

/**
 * The context of a service call: the component called and the metadata of its contribution.
 */
public class ServiceContextImpl {

	private String serviceName;

	private ContributionMetaData contributionMetaData;

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public ContributionMetaData getContributionMetaData() {
		return contributionMetaData;
	}

	public void setContributionMetaData(ContributionMetaData contributionMetaData) {
		this.contributionMetaData = contributionMetaData;
	}
}

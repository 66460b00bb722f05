package com.allavan.internal.sca.metadata;

import org.apache.tuscany.sca.assembly.ComponentService;

/**
 * Describes the operations a component offers.
 */
public interface IComponentIntrospector {

	/**
	 * The one operation of that name taking that many parameters; none or several throw
	 * HttpServiceException.
	 */
	IOperation[] getOperations(String serviceName, String operateName, int paramsLength);

	/**
	 * The operations of the service's interface.
	 */
	IOperation[] getAllOperations(ComponentService componentService);
}

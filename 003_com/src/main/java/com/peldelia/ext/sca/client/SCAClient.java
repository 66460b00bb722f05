package com.peldelia.ext.sca.client;

/**
 * A client of one outside service: calls one of its operations with the arguments given.
 */
public interface SCAClient {

	/**
	 * Calls the operation with the arguments, in their order, and returns its result (null for
	 * none).
	 */
	Object invoker(String operationName, Object[] args) throws Exception;
}

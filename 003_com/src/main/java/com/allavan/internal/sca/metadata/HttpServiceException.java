package com.allavan.internal.sca.metadata;

/**
 * A service called over HTTP cannot be found or described.
 */
public class HttpServiceException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public HttpServiceException(String message) {
		super(message);
	}
}

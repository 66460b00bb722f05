package com.peldelia.ext.common.l7e.exception;

/**
 * Thrown when the licence does not allow what was asked. The message is the licence service's
 * reason.
 */
public class EOSImprimaturRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public EOSImprimaturRuntimeException(String reason) {
		super(reason);
	}
}

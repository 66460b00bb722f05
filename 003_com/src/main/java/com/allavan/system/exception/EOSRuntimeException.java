package com.allavan.system.exception;

/**
 * An unchecked exception of the platform, with the code that names its kind.
 */
public class EOSRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final String code;

	public EOSRuntimeException(String code, String message) {
		super(message);
		this.code = code;
	}

	public EOSRuntimeException(String code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}

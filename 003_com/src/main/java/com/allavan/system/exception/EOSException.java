package com.allavan.system.exception;

/**
 * A checked exception of the platform, with the code that names its kind.
 */
public class EOSException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String code;

	public EOSException(String code, String message) {
		super(message);
		this.code = code;
	}

	public EOSException(String code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}

package com.peldelia.ext.access.http;

/**
 * An exception raised while a request was processed, with what its answer tells: whether the
 * user's session is no longer valid, and the page the user is sent to (empty for none).
 */
public class ExceptionObject {

	private final Throwable throwable;

	private final boolean invalid;

	private final String forwardPage;

	public ExceptionObject(Throwable throwable, boolean invalid, String forwardPage) {
		this.throwable = throwable;
		this.invalid = invalid;
		this.forwardPage = forwardPage;
	}

	public Throwable getThrowable() {
		return throwable;
	}

	public boolean isInvalid() {
		return invalid;
	}

	public String getForwardPage() {
		return forwardPage;
	}
}

package com.peldelia.ext.engine.core.processor;

import com.peldelia.ext.common.l7e.exception.EOSImprimaturRuntimeException;

import javax.servlet.http.HttpServletRequest;

/**
 * Tells where a user whose request was refused goes.
 */
public class AccessRefusedExceptionHelper {

	/**
	 * The application's login page when the exception, or one of its causes, is a refusal of
	 * access by the licence; otherwise the empty string (the user stays where he is).
	 */
	public static String getLoginPage(Throwable t, HttpServletRequest request) {
		for (Throwable cause = t; cause != null; cause = cause.getCause()) {
			if (cause instanceof EOSImprimaturRuntimeException) {
				return RichWebL7EHelper.getForwardPage(request);
			}
		}
		return "";
	}
}

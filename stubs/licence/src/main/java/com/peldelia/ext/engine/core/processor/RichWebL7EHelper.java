/*
 * Stand-in for the product's web licence helper (com.peldelia.ext.engine.core.processor.RichWebL7EHelper),
 * which is not part of this build. check() always refuses: the rich web features are never licensed,
 * whatever the request or caller. getForwardPage gives the application's login page, where a refused
 * request is sent.
 */
package com.peldelia.ext.engine.core.processor;

import javax.servlet.http.HttpServletRequest;

public class RichWebL7EHelper {

	/**
	 * The login page, under the web application's context path.
	 */
	public static final String LOGIN_PAGE = "/login.html";

	private RichWebL7EHelper() {
	}

	public static boolean check() {
		return false;
	}

	/**
	 * The full URL of the application's login page, on the server and port the request came to.
	 */
	public static String getForwardPage(HttpServletRequest request) {
		return request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()
				+ request.getContextPath() + LOGIN_PAGE;
	}
}

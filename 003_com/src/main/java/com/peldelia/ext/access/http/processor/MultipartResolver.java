package com.peldelia.ext.access.http.processor;

/**
 * Reads the parts of the web application's requests.
 */
public class MultipartResolver {

	/**
	 * The encoding the request texts are read in: the clients send UTF-8.
	 */
	private static final String ENCODING = "UTF-8";

	public static String getEncoding() {
		return ENCODING;
	}
}

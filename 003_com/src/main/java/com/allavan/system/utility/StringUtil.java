/*
 * Joins strings in order into one; a null part appends "null".
 */
package com.allavan.system.utility;

public class StringUtil {

	public static String concat(String... parts) {
		StringBuilder buffer = new StringBuilder();
		for (String part : parts) {
			buffer.append(part);
		}
		return buffer.toString();
	}
}

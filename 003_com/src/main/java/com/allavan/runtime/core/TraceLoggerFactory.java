package com.allavan.runtime.core;

import com.allavan.system.logging.Logger;

/**
 * Gives the trace logger of a class or of a name.
 */
public class TraceLoggerFactory {

	public static Logger getLogger(Class<?> clazz) {
		return getLogger(clazz.getName());
	}

	public static Logger getLogger(String name) {
		return new Logger(name);
	}
}

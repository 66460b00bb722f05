package com.peldelia.ext.data.common;

public class ClassHelper {

	/**
	 * Loads the class through the thread's context class loader, else through this one's.
	 */
	public static Class<?> forName(String className) throws ClassNotFoundException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader != null) {
			try {
				return Class.forName(className, true, loader);
			} catch (ClassNotFoundException e) {
				// fall through to this class's loader
			}
		}
		return Class.forName(className);
	}
}

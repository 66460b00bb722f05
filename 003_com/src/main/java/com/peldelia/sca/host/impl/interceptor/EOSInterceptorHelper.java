/*
 * Reads the interceptor class names once from a classpath resource and keeps the list for every
 * later call. It also creates an interceptor from a class name, returning null and logging when
 * that fails.
 */
package com.peldelia.sca.host.impl.interceptor;

import com.allavan.runtime.core.TraceLoggerFactory;
import com.allavan.system.logging.Logger;
import com.peldelia.sca.host.impl.AbstractInterceptor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class EOSInterceptorHelper {

	private static Logger logger = TraceLoggerFactory.getLogger(EOSInterceptorHelper.class);
	
	private static String resourceName = "com/peldelia/sca/host/impl/interceptor/Interceptor.config";
	
	/**
	 * Null until the first getInterceptors call; from then on the same list object is returned.
	 */
	private static List<String> names = null;
	
	/**
	 * Synchronized so that only one thread reads the resource and fills the shared list.
	 */
	public static synchronized List<String> getInterceptors(){
		if (names != null) {
			return names;
		}
		
		// The list is assigned before reading, so an IOException leaves whatever lines were read
		// so far cached for good.
		names = new ArrayList<String>();
		// The resource is looked up through the calling thread's context class loader, not this
		// class's loader.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		InputStream is = loader.getResourceAsStream(resourceName);
		BufferedReader reader = null;
		
		try {
			reader = new BufferedReader(new InputStreamReader(is));
			
			String line = null;
			while( (line = reader.readLine()) != null) {
				// One class name per line. After trimming, "#" comments and blank lines are
				// skipped, so "  # x" is ignored.
				line = line.trim();
				
				// skip comment lines
				if (line.startsWith("#")) {
					continue;
				}
				
				if ("".equals(line)) {
					continue;
				}
				
				names.add(line.trim());
			}
		} catch (IOException ioe) {
			logger.error("Load the interceptor file '" + resourceName + "' error.", ioe);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException ioe) {
				}
			}
		}
		
		return names;
	}
	
	
	/**
	 * Returns null if the class cannot be loaded, cannot be instantiated through its no-argument
	 * constructor, or is not an AbstractInterceptor.
	 */
	public static AbstractInterceptor createInterceptor(ClassLoader loader, String className) {
		
		Class clazz = null;
		try {
			clazz = loader.loadClass(className);
		} catch (ClassNotFoundException e)  {
			logger.error("Load the class '" + className + "' error.", e);
		}
		
		if (clazz != null) {
			Object instance = null;
			try {
				instance = clazz.newInstance();
			} catch (Exception e) {
				logger.error("Instance the class '" + className + "' error.", e);
			}
			
			if (instance != null) {
				if (instance instanceof AbstractInterceptor) {
					return (AbstractInterceptor) instance;
				} else {
					if (logger.isInfoEnabled()) {
						logger.info("The class '" + className + "' isn't the instance of AbstractInterceptor.class");
					}
				}
			}
		}
		
		return null;
	}
}

package com.allavan.runtime.core;

import org.apache.tuscany.sca.host.webapp.WebAppServletHost;

/**
 * The running application; its name is the context path the web application host serves it under.
 */
public class ApplicationContext {

	private static final ApplicationContext instance = new ApplicationContext();

	public static ApplicationContext getInstance() {
		return instance;
	}

	public String getAppName() {
		return WebAppServletHost.getInstance().getContextPath();
	}
}

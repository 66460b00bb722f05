/*
 * Sets up the Tuscany WebAppServletHost singleton when the web application starts: it first fixes
 * the host's context path, then initialises the host with a ServletConfig built from the servlet
 * context. The path comes from a non-blank "contextPath" context init parameter if there is one.
 * Otherwise it is read reflectively through getContextPath, and it stays "/" if that lookup fails.
 * setContextPath runs before init, and both act on the same shared host instance.
 */
package com.peldelia.sca.host.webapp;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.logging.Logger;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.ServletException;

import org.apache.tuscany.sca.host.webapp.WebAppServletHost;

/**
 * Provides ServletContext to ServletHost via ServletContextListener
 */
public class SCAWebServiceServletListener implements ServletContextListener {
	private static final Logger logger = Logger.getLogger(SCAWebServiceServletListener.class.getName());

    public void contextDestroyed(ServletContextEvent event) {
    }

    public void contextInitialized(final ServletContextEvent event) {
    	WebAppServletHost servletHost = WebAppServletHost.getInstance();
		// Default used when neither the init parameter nor reflection yields a path.
		String contextPath = "/";
    	
		// User configures "contextPath" in init-param of soengine.
		String parameter = event.getServletContext().getInitParameter("contextPath");
		// Get contextPath from configure
		if (parameter != null && parameter.trim().length() > 0){
			contextPath = parameter;
		} else { // Get contextPath through Reflection
			final ServletContext context = event.getServletContext();
	        try {
	            // Looking the method up by reflection lets this run on containers whose
	            // ServletContext lacks getContextPath; there NoSuchMethodException is caught and
	            // "/" is kept.
	            Method m = context.getClass().getMethod("getContextPath");
	            try {
					contextPath = (String)m.invoke(context);
				} catch (Exception e) {
					logger.warning("Get the ContextPath error." + e.getMessage());
				}
	        } catch (NoSuchMethodException e) {
	            logger.warning("'contextPath' init parameter must be set for pre-2.5 servlet container");
	        }
		}
		
		servletHost.setContextPath(contextPath);
		
		try {
			// The adapter answers every init-parameter query from the servlet context's own init
			// parameters, so context-wide parameters act as the host's servlet parameters.
			servletHost.init(new ServletConfig(){
				public String getInitParameter(String name) {
					return event.getServletContext().getInitParameter(name);
				}
			
				public Enumeration getInitParameterNames() {
					return event.getServletContext().getInitParameterNames();
				}
			
				public ServletContext getServletContext() {
					return event.getServletContext();
				}
			
				public String getServletName() {
					return "serveltname";
				}				
			});
		} catch (ServletException e) {
			// An init failure is rethrown unchecked, which aborts contextInitialized instead of
			// leaving the host half set up.
			throw new IllegalStateException(e);
		}
		logger.info("initContextPath: " + contextPath);
    }
}

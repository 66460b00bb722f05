/*
 * Stand-in for IBM Installation Manager's API (com.ibm.cic.*), which cannot be had: the installer's
 * common log. The global logger writes to the java.util.logging logger "com.ibm.cic" (debug at
 * FINE, warning at WARNING).
 */
package com.ibm.cic.common.logging;

import java.util.logging.Level;

public class Logger {

	private static final Logger GLOBAL = new Logger(java.util.logging.Logger.getLogger("com.ibm.cic"));

	private final java.util.logging.Logger log;

	private Logger(java.util.logging.Logger log) {
		this.log = log;
	}

	public static Logger getGlobalLogger() {
		return GLOBAL;
	}

	public void debug(String message) {
		log.log(Level.FINE, message);
	}

	public void warning(String message) {
		log.log(Level.WARNING, message);
	}
}

/*
 * Writes entry and exit of service calls at INFO and failures at SEVERE, each message prefixed
 * with its kind, to the `java.util.logging` logger of the given name.
 */
package com.peldelia.ext.common.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The system log of service calls: their entry, exit and failure.
 */
public class SysLogger {

	private final Logger logger;

	SysLogger(String name) {
		this.logger = Logger.getLogger(name);
	}

	public boolean isSysEnabled() {
		return logger.isLoggable(Level.INFO);
	}

	public void entry(String message) {
		logger.info("entry: " + message);
	}

	public void exit(String message) {
		logger.info("exit: " + message);
	}

	public void exception(String message) {
		logger.severe("exception: " + message);
	}
}

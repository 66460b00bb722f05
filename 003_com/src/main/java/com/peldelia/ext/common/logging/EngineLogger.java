package com.peldelia.ext.common.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The engine log of one service: each step of its calls, tagged with the step's kind.
 */
public class EngineLogger {

	private final Logger logger;

	EngineLogger(String name) {
		this.logger = Logger.getLogger(name);
	}

	public boolean isEngineEnabled() {
		return logger.isLoggable(Level.FINE);
	}

	public void log(String kind, String message) {
		logger.fine("[" + kind + "]" + message);
	}

	/**
	 * A failure is logged whether or not the engine log is enabled.
	 */
	public void log(String kind, String message, Throwable t) {
		logger.log(Level.SEVERE, "[" + kind + "]" + message, t);
	}
}

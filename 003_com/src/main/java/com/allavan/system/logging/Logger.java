/*
 * Wraps the java.util.logging logger of the same name, mapping debug to FINE, info to INFO, warn
 * to WARNING and error to SEVERE; the overloads taking params fill MessageFormat placeholders
 * first.
 */
package com.allavan.system.logging;

import java.text.MessageFormat;
import java.util.logging.Level;

/**
 * The platform's trace logger, written through java.util.logging under the logger's name.
 */
public class Logger {

	private final java.util.logging.Logger delegate;

	public Logger(String name) {
		this.delegate = java.util.logging.Logger.getLogger(name);
	}

	public boolean isDebugEnabled() {
		return delegate.isLoggable(Level.FINE);
	}

	public boolean isInfoEnabled() {
		return delegate.isLoggable(Level.INFO);
	}

	public void debug(String message) {
		delegate.fine(message);
	}

	public void info(String message) {
		delegate.info(message);
	}

	public void warn(String message, Object[] params) {
		// With message "Missing {0}" and params {"x"}, this logs "Missing x".
		delegate.warning(MessageFormat.format(message, params));
	}

	public void error(String message) {
		delegate.severe(message);
	}

	public void error(Throwable t) {
		// The record text is the throwable's toString, its class name and message, and the
		// throwable itself is attached for the stack trace.
		delegate.log(Level.SEVERE, String.valueOf(t), t);
	}

	public void error(String message, Throwable t) {
		delegate.log(Level.SEVERE, message, t);
	}

	public void error(String message, Object[] params, Throwable t) {
		delegate.log(Level.SEVERE, MessageFormat.format(message, params), t);
	}
}

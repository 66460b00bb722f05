/*
 * Subclasses supply the one abstract method, turning an operation name and parameter string into a
 * string result.
 */
package org.apache.tuscany.samples.web;

public abstract class ServiceProcessor {
	
	public abstract String execute(String op, String params) throws Exception;
}

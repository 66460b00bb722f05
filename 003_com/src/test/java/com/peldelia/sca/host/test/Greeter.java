package com.peldelia.sca.host.test;

public interface Greeter {

	String greet(String name);

	/**
	 * Tells the service context and the service statistic seen inside the call.
	 */
	String probe();
}

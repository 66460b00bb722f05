package com.peldelia.ext.runtime.resource;

/**
 * Facts about the running server.
 */
public class RuntimeHelper {

	/**
	 * The system property that names the server's mode (a ServerMode name); ALL when unset.
	 */
	public static final String SERVER_MODE = "com.peldelia.serverMode";

	/**
	 * ALL: this server runs both the web application and the services it calls. WEB: this server
	 * runs the web application only, and reaches the services through the service context.
	 */
	public enum ServerMode {
		ALL, WEB
	}

	public static ServerMode getServerMode() {
		return ServerMode.valueOf(System.getProperty(SERVER_MODE, ServerMode.ALL.name()));
	}
}

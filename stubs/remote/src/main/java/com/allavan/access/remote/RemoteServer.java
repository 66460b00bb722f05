/*
 * Stand-in for another server of the product, reached by host and port, which is not part of this
 * build. It always refuses: no service of a remote server can be located, and it gives the reason.
 */
package com.allavan.access.remote;

public class RemoteServer {

	private final String host;

	private final String port;

	public RemoteServer(String host, String port, String user, String password) {
		this.host = host;
		this.port = port;
	}

	public <T> T locateService(Class<T> businessInterface, String serviceName) {
		throw new IllegalStateException("No remote server: the server at " + host + ":" + port
				+ " is not part of this build, so service '" + serviceName + "' cannot be located there.");
	}
}

package com.allavan.access.client;

import com.allavan.access.remote.RemoteServer;
import com.allavan.sca.host.IServiceInvoker;
import com.peldelia.ext.sca.host.ScaSystem;

/**
 * Locates services by name: those of this server's SCA system, or those of another server when a
 * host and port are given.
 */
public class ServiceContext {

	private RemoteServer remoteServer;

	/**
	 * Locates the services of this server's SCA system.
	 */
	public ServiceContext() {
	}

	/**
	 * Locates the services of the server at the host and port.
	 */
	public ServiceContext(String host, String port, String user, String password) {
		this.remoteServer = new RemoteServer(host, port, user, password);
	}

	public IServiceInvoker locateService(String serviceName) {
		return locateService(IServiceInvoker.class, serviceName);
	}

	public <T> T locateService(Class<T> businessInterface, String serviceName) {
		if (remoteServer != null) {
			return remoteServer.locateService(businessInterface, serviceName);
		}
		return ScaSystem.getInstance().getService(businessInterface, serviceName);
	}
}

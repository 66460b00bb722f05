/*
 * On start, registers one EOSRuntimeWireProcessor with Tuscany's runtime wire processor extension
 * point so that runtime wires are passed to it. Stop does nothing.
 */
package com.peldelia.sca.host.impl.activator;

import com.peldelia.sca.host.impl.interceptor.EOSRuntimeWireProcessor;

import org.apache.tuscany.sca.core.ExtensionPointRegistry;
import org.apache.tuscany.sca.core.ModuleActivator;
import org.apache.tuscany.sca.runtime.RuntimeWireProcessorExtensionPoint;

public class HostModuleActivator implements ModuleActivator {
	

	public void start(ExtensionPointRegistry registry) {

		RuntimeWireProcessorExtensionPoint wireProcessorExtensionPoint = registry
				.getExtensionPoint(RuntimeWireProcessorExtensionPoint.class);
		
		// Without this extension point nothing is registered, and no interceptors get added to
		// wires.
		if (wireProcessorExtensionPoint != null) {
			wireProcessorExtensionPoint.addWireProcessor(new EOSRuntimeWireProcessor());
		}
		
	}

	public void stop(ExtensionPointRegistry registry) {
	}

}

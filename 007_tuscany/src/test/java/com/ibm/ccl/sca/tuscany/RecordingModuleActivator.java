package com.ibm.ccl.sca.tuscany;

import java.util.ArrayList;
import java.util.List;

import org.apache.tuscany.sca.core.ExtensionPointRegistry;
import org.apache.tuscany.sca.core.ModuleActivator;

/**
 * Module activator contributed by the test fragment: records the registries
 * it is started on.
 */
public class RecordingModuleActivator implements ModuleActivator {

	static final List<ExtensionPointRegistry> started = new ArrayList<ExtensionPointRegistry>();

	public void start(ExtensionPointRegistry registry) {
		started.add(registry);
	}

	public void stop(ExtensionPointRegistry registry) {
	}
}

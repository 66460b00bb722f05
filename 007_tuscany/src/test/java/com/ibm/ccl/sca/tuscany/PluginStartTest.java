/*
 * Boots Equinox through EquinoxHost, starts the plug-in bundle and expects the licence refusal to
 * come back as the cause of a BundleException, with the bundle left in RESOLVED.
 */
package com.ibm.ccl.sca.tuscany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;

/**
 * Equinox starts the plug-in, whose licence request is refused.
 */
public class PluginStartTest {

	@Test
	public void startFailsWithTheLicenceRefusal() throws Exception {
		EquinoxHost.start(true);
		Bundle plugin = EquinoxHost.bundle(EquinoxHost.PLUGIN);
		try {
			// START_TRANSIENT starts it for this framework run only and leaves its persistent
			// autostart setting unchanged.
			plugin.start(Bundle.START_TRANSIENT);
			fail("the plug-in started without a licence");
		} catch (BundleException e) {
			Throwable refusal = e.getCause();
			assertEquals("org.eclipse.core.runtime.CoreException", refusal.getClass().getName());
			assertTrue(refusal.getMessage(), refusal.getMessage().startsWith("Licence refused: no licence for feature com.ibm.ccl.sca 1.0.0"));
		}
		assertEquals(Bundle.RESOLVED, plugin.getState());
	}
}

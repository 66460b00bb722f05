package com.ibm.ccl.sca.tuscany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.ibm.ccl.sca.tuscany.extension.ModuleActivatorExtension;

/**
 * Behind the licence: the moduleActivator extensions (the test
 * fragment contributes one moduleActivator element and one element of another
 * name) are read once and started on each helper's registry.
 */
@RunWith(InEquinox.class)
public class ModuleActivatorsTest {

	@Test
	public void helperStartsTheContributedActivatorsOnItsRegistry() throws Exception {
		List<ModuleActivatorExtension> extensions = Activator.getInstance().getModuleActivatorExtensionRegistry()
				.getExtensions();
		assertEquals(1, extensions.size());
		assertTrue(extensions.get(0).createModuleActivator() instanceof RecordingModuleActivator);
		assertSame(Activator.getInstance().getModuleActivatorExtensionRegistry(),
				Activator.getInstance().getModuleActivatorExtensionRegistry());

		TuscanyModelHelper helper = new TuscanyModelHelper();
		assertSame(helper.getRegistry(), RecordingModuleActivator.started.get(RecordingModuleActivator.started.size() - 1));
	}
}

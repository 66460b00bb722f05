package com.ibm.ccl.sca.tuscany;

import org.junit.runner.Description;
import org.junit.runner.Runner;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.BlockJUnit4ClassRunner;

/**
 * Runs a test class inside Equinox: the class is loaded from the plug-in
 * com.ibm.ccl.sca.tuscany, which holds the test classes as a fragment. The
 * plug-in is resolved but not started, so the tests run behind its licence
 * check.
 */
public class InEquinox extends Runner {

	private final Runner inner;

	public InEquinox(Class<?> testClass) throws Exception {
		EquinoxHost.start(true);
		inner = new BlockJUnit4ClassRunner(EquinoxHost.bundle(EquinoxHost.PLUGIN).loadClass(testClass.getName()));
	}

	@Override
	public Description getDescription() {
		return inner.getDescription();
	}

	@Override
	public void run(RunNotifier notifier) {
		inner.run(notifier);
	}
}

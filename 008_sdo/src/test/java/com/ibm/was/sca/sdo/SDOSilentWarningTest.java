/*
 * Tests that the silent add and remove SDO warning expressions each write one WARNING record to
 * the "com.ibm.cic" logger, and only when the eclipse.commands system property holds -silent. A
 * handler is attached before each test to collect the messages of WARNING records, and removed
 * afterwards together with the property. Each expression is evaluated twice on one Installer, both
 * calls must return Status.OK_STATUS, and a test then counts the collected warnings.
 */
package com.ibm.was.sca.sdo;

import static com.ibm.was.sca.sdo.InstallerExample.CORE;
import static com.ibm.was.sca.sdo.InstallerExample.SCA;
import static com.ibm.was.sca.sdo.InstallerExample.SDO;
import static com.ibm.was.sca.sdo.InstallerExample.job;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import com.ibm.cic.agent.core.AgentJob.AgentJobType;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cic.common.core.model.ISelectionExpression;
import com.ibm.was.sca.sdo.InstallerExample.Installer;
import com.ibm.was.sca.sdo.InstallerExample.Offering;
import com.ibm.was.sca.sdo.InstallerExample.Profile;
import com.ibm.was.sca.sdo.silent.SDOSilentAddWarning;
import com.ibm.was.sca.sdo.silent.SDOSilentRemoveWarning;

import org.eclipse.core.runtime.Status;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SDOSilentWarningTest {

	/**
	 * Records logged to this logger or to any logger below it in the name hierarchy reach the
	 * handler added in capture().
	 */
	private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("com.ibm.cic");

	private final IOffering sca = new Offering(SCA, "1.0.0.1");
	/**
	 * A silent modify that installs SDO into a profile that already has the SCA offering and CORE.
	 */
	private final Installer adding = new Installer(
			job(AgentJobType.MODIFY_JOB, AgentJobType.INSTALL_JOB, new Profile().installed(sca, CORE), sca, CORE, SDO));
	/** A silent modify that uninstalls the features it names. */
	private final Installer removing = new Installer(
			job(AgentJobType.MODIFY_JOB, AgentJobType.UNINSTALL_JOB, new Profile().installed(sca, CORE, SDO), sca, SDO));

	/**
	 * Shared by the handler and the assertions; each test instance gets a fresh list.
	 */
	private final List<String> warnings = new ArrayList<String>();
	private final Handler handler = new Handler() {
		public void publish(LogRecord record) {
			// Only WARNING records count; records at other levels, such as INFO or SEVERE, are
			// ignored.
			if (record.getLevel() == Level.WARNING)
				warnings.add(record.getMessage());
		}
		public void flush() {
		}
		public void close() {
		}
	};

	@Before
	public void capture() {
		LOG.addHandler(handler);
	}

	@After
	public void release() {
		LOG.removeHandler(handler);
		// Clearing the property keeps one test's command line from leaking into the next.
		System.clearProperty("eclipse.commands");
	}

	/**
	 * Calling evaluate twice shows that a repeated evaluation adds no second warning.
	 */
	private void evaluateTwice(ISelectionExpression expression, Installer context) {
		assertSame(Status.OK_STATUS, expression.evaluate(context));
		assertSame(Status.OK_STATUS, expression.evaluate(context));
	}

	@Test
	public void silentAddLogsTheWarningOnce() {
		// Here -silent is one of several newline-separated arguments; the remove test uses it as
		// the whole value.
		System.setProperty("eclipse.commands", "-os\nlinux\n-silent\n");
		evaluateTwice(new SDOSilentAddWarning(), adding);
		assertEquals(1, warnings.size());
		assertTrue(warnings.get(0), warnings.get(0).contains("After Service Data Objects (SDO) is added, augment"));
	}

	@Test
	public void silentRemoveLogsTheWarningOnce() {
		System.setProperty("eclipse.commands", "-silent");
		evaluateTwice(new SDOSilentRemoveWarning(), removing);
		assertEquals(1, warnings.size());
		assertTrue(warnings.get(0), warnings.get(0).contains("Before Service Data Objects (SDO) is removed, unaugment"));
	}

	@Test
	public void logsNothingWhenNotSilent() {
		// eclipse.commands is unset at this point unless set outside the tests, since release()
		// clears it, so the remove warning is checked with no arguments at all.
		evaluateTwice(new SDOSilentRemoveWarning(), removing);
		// Arguments without -silent must also log nothing.
		System.setProperty("eclipse.commands", "-os\nlinux\n");
		evaluateTwice(new SDOSilentAddWarning(), adding);
		assertEquals(0, warnings.size());
	}
}

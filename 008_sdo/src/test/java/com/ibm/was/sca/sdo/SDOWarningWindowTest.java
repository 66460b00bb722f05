/*
 * Builds the SDO add and remove warning panels in a real SWT shell around an Installer made from
 * the given jobs. It checks the shown text, which runs are bold, and the panel's description and
 * message. One Display serves the whole class and is opened only when a DISPLAY variable exists.
 * Each test calls create(), which stores the installer and shell that closeWindow() disposes, so
 * every test must reach create() before it ends.
 */
package com.ibm.was.sca.sdo;

import static com.ibm.was.sca.sdo.InstallerExample.CORE;
import static com.ibm.was.sca.sdo.InstallerExample.SCA;
import static com.ibm.was.sca.sdo.InstallerExample.SDO;
import static com.ibm.was.sca.sdo.InstallerExample.job;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.cic.agent.core.AgentJob.AgentJobType;
import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.agent.ui.extensions.CustomPanel;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.was.sca.sdo.InstallerExample.Installer;
import com.ibm.was.sca.sdo.InstallerExample.Offering;
import com.ibm.was.sca.sdo.InstallerExample.Profile;
import com.ibm.was.sca.sdo.panel.SDOAddWarning;
import com.ibm.was.sca.sdo.panel.SDORemoveWarning;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/** Builds the panels' controls in a window; needs an X display (run under xvfb-run). */
public class SDOWarningWindowTest {

	/**
	 * Static because a single Display is opened for all tests; it stays null when the class is
	 * skipped.
	 */
	private static Display display;
	private final IOffering sca = new Offering(SCA, "1.0.0.1");
	private Installer installer;
	private Shell shell;

	@BeforeClass
	public static void openDisplay() {
		// A failed assumption in @BeforeClass makes JUnit skip every test of the class instead of
		// failing them.
		Assume.assumeTrue("no X display", System.getenv("DISPLAY") != null);
		display = new Display();
	}

	@AfterClass
	public static void closeDisplay() {
		// The null check covers the skipped case, in which no Display was created.
		if (display != null)
			display.dispose();
	}

	@After
	public void closeWindow() {
		installer.dispose();
		shell.dispose();
	}

	/**
	 * The panel receives the installer before createControl, and every panel must report itself
	 * complete.
	 */
	private StyledText create(CustomPanel panel, IAgentJob... jobs) {
		installer = new Installer(jobs);
		shell = new Shell(display);
		panel.setInitializationData(installer);
		panel.createControl(shell);
		assertTrue(panel.isPageComplete());
		Control[] children = ((Composite) panel.getControl()).getChildren();
		// Returns null when the panel built no child controls; otherwise the first child must be a
		// StyledText, or the cast fails.
		return children.length == 0 ? null : (StyledText) children[0];
	}

	private static boolean bold(StyledText text, String part) {
		// Only the first character of the first occurrence of part is checked, so part must occur
		// in the text, and a null range means no style there, which counts as not bold.
		StyleRange range = text.getStyleRangeAtOffset(text.getText().indexOf(part));
		return range != null && range.fontStyle == SWT.BOLD;
	}

	@Test
	public void addPanelShowsTheWarningForTheModifyJob() {
		SDOAddWarning panel = new SDOAddWarning();
		// A modify job that adds SDO to an installed SCA offering with CORE.
		StyledText text = create(panel, job(AgentJobType.MODIFY_JOB, AgentJobType.INSTALL_JOB,
				new Profile().installed(sca, CORE), sca, CORE, SDO));
		assertEquals("Attention: You are changing the features of Service Component Architecture (SCA)."
				+ " Profiles that already exist do not follow a change to Service Data Objects (SDO) by themselves.\n\n"
				+ "Adding Service Data Objects (SDO)\n"
				+ "After Service Data Objects (SDO) is added, augment each existing profile that is to use it,"
				+ " or create a new profile.", text.getText());
		assertTrue(bold(text, "Attention:"));
		// A run after "Attention:" in the same sentence must not be bold, so the bold range ends
		// at the label.
		assertTrue(!bold(text, "You are"));
		assertTrue(bold(text, "Adding"));
		assertEquals("Changing the installed features", panel.getDescription());
		assertEquals("Review how this change affects your existing profiles before you go on.", panel.getMessage());
	}

	@Test
	public void removePanelShowsTheWarningForTheRollbackJob() {
		IOffering earlier = new Offering(SCA, "1.0.0.0");
		SDORemoveWarning panel = new SDORemoveWarning();
		StyledText text = create(panel, job(AgentJobType.ROLLBACK_JOB, AgentJobType.UNINSTALL_JOB,
				new Profile().installed(earlier, CORE).installed(sca, CORE, SDO), earlier));
		assertEquals("Attention: You are rolling back Service Component Architecture (SCA) to a version without"
				+ " Service Data Objects (SDO). Before you go on, unaugment each profile that is augmented with"
				+ " Service Data Objects (SDO), or create new profiles after the rollback.", text.getText());
		assertTrue(bold(text, "Attention:"));
		assertTrue(!bold(text, "You are"));
		assertEquals("Rolling back removes a feature", panel.getDescription());
		assertEquals("The version you are rolling back to lacks a feature that is installed now.", panel.getMessage());
	}

	@Test
	public void panelWithoutJobsCompletesWithAnEmptyControl() {
		// Casting null to IAgentJob[] passes no array to the varargs, rather than an array holding
		// one null; the panel must still complete and build an empty composite.
		assertNull(create(new SDOAddWarning(), (IAgentJob[]) null));
	}
}

package com.ibm.was.sca.sdo;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;

import com.ibm.cic.agent.core.AgentJob;
import com.ibm.cic.agent.core.AgentJob.AgentJobType;
import com.ibm.cic.agent.core.api.IAgent;
import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.agent.ui.api.IAgentUI;
import com.ibm.cic.agent.ui.extensions.CustomPanel;
import com.ibm.cic.common.core.model.IFeature;
import com.ibm.cic.common.core.model.IIdentity;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cic.common.core.model.ISelectionExpression;
import com.ibm.was.sca.sdo.panel.SDOAddWarning;
import com.ibm.was.sca.sdo.panel.SDORemoveWarning;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Plays the installer's part for the two SDO warning panels: a modify job of the SCA offering that
 * adds the SDO feature to a profile without it goes to SDOAddWarning, and one that removes the
 * feature from a profile with it goes to SDORemoveWarning. Each panel is asked whether to skip; if
 * not, its control is shown in a window (closed by the user, or after the seconds given as the
 * first argument, 5 by default) and its text is printed.
 */
public class InstallerExample {

	static final String SCA = "com.ibm.websphere.SCA.v10";
	static final String SDO = "fep.sdo.core.feature";
	static final String CORE = "fep.sca.core.feature";

	public static void main(String[] args) {
		int seconds = args.length > 0 ? Integer.parseInt(args[0]) : 5;
		Display display = new Display();
		IOffering sca = new Offering(SCA, "1.0.0.1");

		Installer adding = new Installer(job(AgentJobType.MODIFY_JOB, AgentJobType.INSTALL_JOB,
				new Profile().installed(sca, CORE), sca, CORE, SDO));
		show(display, new SDOAddWarning(), adding, seconds);

		Installer removing = new Installer(job(AgentJobType.MODIFY_JOB, AgentJobType.UNINSTALL_JOB,
				new Profile().installed(sca, CORE, SDO), sca, CORE));
		show(display, new SDORemoveWarning(), removing, seconds);
		display.dispose();
	}

	static void show(Display display, CustomPanel panel, Installer installer, int seconds) {
		String name = panel.getClass().getSimpleName();
		panel.setInitializationData(installer);
		if (panel.shouldSkip()) {
			System.out.println(name + ": skipped");
			return;
		}
		Shell shell = new Shell(display);
		shell.setText(panel.getName());
		shell.setLayout(new GridLayout());
		Label description = new Label(shell, SWT.NONE);
		Label message = new Label(shell, SWT.WRAP);
		panel.createControl(shell);
		description.setText(panel.getDescription());
		message.setText(panel.getMessage());
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.widthHint = 400;
		message.setLayoutData(data);

		System.out.println(name + ": " + panel.getDescription() + " - " + panel.getMessage());
		for (Control text : ((Composite) panel.getControl()).getChildren())
			System.out.println(((StyledText) text).getText());
		System.out.println();

		shell.setSize(480, 360);
		shell.open();
		display.timerExec(seconds * 1000, () -> { if (!shell.isDisposed()) shell.close(); });
		while (!shell.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
		installer.dispose();
	}

	static AgentJob job(AgentJobType type, AgentJobType subType, IProfile profile, IOffering offering,
			String... features) {
		return new AgentJob(type, subType, profile, offering, features(features));
	}

	static IFeature[] features(String... ids) {
		return Arrays.stream(ids).map(id -> (IFeature) () -> () -> id).toArray(IFeature[]::new);
	}

	/** One version of an offering. */
	static final class Offering implements IOffering {
		private final String id;
		private final String version;

		Offering(String id, String version) {
			this.id = id;
			this.version = version;
		}

		public IIdentity getIdentity() {
			return () -> id;
		}

		public String toString() {
			return id + " " + version;
		}
	}

	/**
	 * A profile: the offering versions installed in it, oldest first, each with its features. The
	 * last one installed is the one the profile holds now.
	 */
	static final class Profile implements IProfile {
		final Map<IOffering, IFeature[]> history = new IdentityHashMap<>();
		private IOffering current;

		Profile installed(IOffering offering, String... features) {
			history.put(offering, features(features));
			current = offering;
			return this;
		}

		public IOffering[] getInstalledOfferings() {
			return current == null ? new IOffering[0] : new IOffering[] { current };
		}
	}

	/**
	 * The installer as the panels see it: the evaluation context and initialization data, adapting
	 * to the jobs of the run, the agent and the UI.
	 */
	static class Installer implements IAdaptable, ISelectionExpression.EvaluationContext, IAgent, IAgentUI {
		private final IAgentJob[] jobs;
		private FormToolkit toolkit;

		Installer(IAgentJob... jobs) {
			this.jobs = jobs;
		}

		public <T> T getAdapter(Class<T> adapter) {
			if (adapter == IAgentJob[].class)
				return adapter.cast(jobs);
			return adapter.isInstance(this) ? adapter.cast(this) : null;
		}

		public IFeature[] getInstalledFeatures(IProfile profile, IOffering offering) {
			IFeature[] features = ((Profile) profile).history.get(offering);
			return features == null ? new IFeature[0] : features;
		}

		public FormToolkit getFormToolkit() {
			if (toolkit == null)
				toolkit = new FormToolkit(Display.getCurrent());
			return toolkit;
		}

		void dispose() {
			if (toolkit != null)
				toolkit.dispose();
		}
	}
}

/*
 * Checks when SDOAddWarning.shouldSkip shows its panel, given an Installer adapting to one job
 * with subtype INSTALL_JOB. It should show for a modify or update of the SCA offering that adds
 * SDO, or a rollback to a version that had it, and skip otherwise.
 */
package com.ibm.was.sca.sdo;

import static com.ibm.was.sca.sdo.InstallerExample.CORE;
import static com.ibm.was.sca.sdo.InstallerExample.SCA;
import static com.ibm.was.sca.sdo.InstallerExample.SDO;
import static com.ibm.was.sca.sdo.InstallerExample.job;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.cic.agent.core.AgentJob.AgentJobType;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.common.core.model.IFeature;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.was.sca.sdo.InstallerExample.Installer;
import com.ibm.was.sca.sdo.InstallerExample.Offering;
import com.ibm.was.sca.sdo.InstallerExample.Profile;
import com.ibm.was.sca.sdo.panel.SDOAddWarning;

import org.junit.Test;

public class SDOAddWarningTest {

	private final IOffering sca = new Offering(SCA, "1.0.0.1");
	private final Profile withoutSdo = new Profile().installed(sca, CORE);

	private static boolean skips(AgentJobType type, IProfile profile, IOffering offering, String... features) {
		return new SDOAddWarning().shouldSkip(new Installer(job(type, AgentJobType.INSTALL_JOB, profile, offering, features)));
	}

	@Test
	public void showsForModifyOrUpdateThatAddsSdo() {
		assertFalse(skips(AgentJobType.MODIFY_JOB, withoutSdo, sca, CORE, SDO));
		assertFalse(skips(AgentJobType.UPDATE_JOB, withoutSdo, sca, CORE, SDO));
	}

	@Test
	public void showsForRollbackToAVersionWithSdo() {
		IOffering earlier = new Offering(SCA, "1.0.0.0");
		Profile profile = new Profile().installed(earlier, CORE, SDO).installed(sca, CORE);
		assertFalse(skips(AgentJobType.ROLLBACK_JOB, profile, earlier));
	}

	@Test
	public void skipsJobsThatDoNotAddSdo() {
		// Cases in turn: wrong job type twice, a foreign offering id, SDO already installed, and a
		// feature list without SDO.
		assertTrue(skips(AgentJobType.INSTALL_JOB, withoutSdo, sca, CORE, SDO));
		assertTrue(skips(AgentJobType.UNINSTALL_JOB, withoutSdo, sca, CORE, SDO));
		assertTrue(skips(AgentJobType.MODIFY_JOB, withoutSdo, new Offering("com.example.other", "1.0"), CORE, SDO));
		assertTrue(skips(AgentJobType.MODIFY_JOB, new Profile().installed(sca, CORE, SDO), sca, CORE, SDO));
		assertTrue(skips(AgentJobType.MODIFY_JOB, withoutSdo, sca, CORE));
	}

	@Test
	public void skipsWhenTheContextThrows() {
		// getInstalledFeatures throws here; shouldSkip is expected to absorb it and skip rather
		// than fail.
		Installer failing = new Installer(job(AgentJobType.MODIFY_JOB, AgentJobType.INSTALL_JOB, withoutSdo, sca, CORE, SDO)) {
			public IFeature[] getInstalledFeatures(IProfile profile, IOffering offering) {
				throw new IllegalStateException("profile unreadable");
			}
		};
		assertTrue(new SDOAddWarning().shouldSkip(failing));
	}
}

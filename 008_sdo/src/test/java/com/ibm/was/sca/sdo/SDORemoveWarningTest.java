/*
 * Checks when SDORemoveWarning.shouldSkip shows its panel, given an Installer adapting to one job
 * with subtype UNINSTALL_JOB. It should show for a modify or update of the SCA offering that drops
 * SDO, or a rollback to a version without it, and skip otherwise.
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
import com.ibm.was.sca.sdo.panel.SDORemoveWarning;

import org.junit.Test;

public class SDORemoveWarningTest {

	private final IOffering sca = new Offering(SCA, "1.0.0.1");
	private final Profile withSdo = new Profile().installed(sca, CORE, SDO);

	private static boolean skips(AgentJobType type, IProfile profile, IOffering offering, String... features) {
		return new SDORemoveWarning().shouldSkip(new Installer(job(type, AgentJobType.UNINSTALL_JOB, profile, offering, features)));
	}

	@Test
	public void showsForModifyOrUpdateThatRemovesSdo() {
		assertFalse(skips(AgentJobType.MODIFY_JOB, withSdo, sca, CORE));
		assertFalse(skips(AgentJobType.UPDATE_JOB, withSdo, sca, CORE));
	}

	@Test
	public void showsForRollbackToAVersionWithoutSdo() {
		IOffering earlier = new Offering(SCA, "1.0.0.0");
		Profile profile = new Profile().installed(earlier, CORE).installed(sca, CORE, SDO);
		assertFalse(skips(AgentJobType.ROLLBACK_JOB, profile, earlier));
	}

	@Test
	public void skipsJobsThatDoNotRemoveSdo() {
		// Skipped cases: install type, uninstall type with no features, a foreign offering id, a
		// profile without SDO, and a job that keeps SDO.
		assertTrue(skips(AgentJobType.INSTALL_JOB, withSdo, sca, CORE));
		assertTrue(skips(AgentJobType.UNINSTALL_JOB, withSdo, sca));
		assertTrue(skips(AgentJobType.MODIFY_JOB, withSdo, new Offering("com.example.other", "1.0"), CORE));
		assertTrue(skips(AgentJobType.MODIFY_JOB, new Profile().installed(sca, CORE), sca, CORE));
		assertTrue(skips(AgentJobType.MODIFY_JOB, withSdo, sca, CORE, SDO));
	}

	@Test
	public void skipsWhenTheContextThrows() {
		// Throwing from getInstalledFeatures must end in a skip, not an exception out of
		// shouldSkip.
		Installer failing = new Installer(job(AgentJobType.MODIFY_JOB, AgentJobType.UNINSTALL_JOB, withSdo, sca, CORE)) {
			public IFeature[] getInstalledFeatures(IProfile profile, IOffering offering) {
				throw new IllegalStateException("profile unreadable");
			}
		};
		assertTrue(new SDORemoveWarning().shouldSkip(failing));
	}
}

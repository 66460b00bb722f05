/*
 * Stand-in for IBM Installation Manager's API (com.ibm.cic.*), which cannot be had: one job of an
 * installer run (an offering to install, uninstall, modify, update or roll back in a profile),
 * with only the members the custom panels call.
 */
package com.ibm.cic.agent.core.api;

import com.ibm.cic.common.core.model.IFeature;
import com.ibm.cic.common.core.model.IOffering;

public interface IAgentJob {

	IOffering getOffering();

	IProfile getAssociatedProfile();

	/** The features the job selects for its offering. */
	IFeature[] getFeaturesArray();

	boolean isInstall();

	boolean isUninstall();

	boolean isModify();

	boolean isUpdate();

	boolean isRollback();
}

/*
 * Stand-in for IBM Installation Manager's API (com.ibm.cic.*), which cannot be had: the agent that
 * knows what each profile holds, with only the member the custom panels call.
 */
package com.ibm.cic.agent.core.api;

import com.ibm.cic.common.core.model.IFeature;
import com.ibm.cic.common.core.model.IOffering;

public interface IAgent {

	/** The features of the offering that are installed in the profile. */
	IFeature[] getInstalledFeatures(IProfile profile, IOffering offering);
}

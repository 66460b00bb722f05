/*
 * Stand-in for IBM Installation Manager's API (com.ibm.cic.*), which cannot be had: an installation
 * profile, with only the member the custom panels call.
 */
package com.ibm.cic.agent.core.api;

import com.ibm.cic.common.core.model.IOffering;

public interface IProfile {

	IOffering[] getInstalledOfferings();
}

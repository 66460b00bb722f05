/*
 * Stand-in for IBM Installation Manager's API (com.ibm.cic.*), which cannot be had: the agent's job
 * class. A job has a type (what is done to the offering) and a sub-type (whether its features are
 * being installed or uninstalled, as for a modify job that removes features).
 */
package com.ibm.cic.agent.core;

import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.common.core.model.IFeature;
import com.ibm.cic.common.core.model.IOffering;

public class AgentJob implements IAgentJob {

	public static final class AgentJobType {
		public static final AgentJobType INSTALL_JOB = new AgentJobType("install");
		public static final AgentJobType UNINSTALL_JOB = new AgentJobType("uninstall");
		public static final AgentJobType MODIFY_JOB = new AgentJobType("modify");
		public static final AgentJobType UPDATE_JOB = new AgentJobType("update");
		public static final AgentJobType ROLLBACK_JOB = new AgentJobType("rollback");

		private final String jobType;

		private AgentJobType(String jobType) {
			this.jobType = jobType;
		}

		public String getJobType() {
			return jobType;
		}
	}

	private final AgentJobType type;
	private final AgentJobType subType;
	private final IProfile profile;
	private final IOffering offering;
	private final IFeature[] features;

	public AgentJob(AgentJobType type, AgentJobType subType, IProfile profile, IOffering offering,
			IFeature[] features) {
		this.type = type;
		this.subType = subType;
		this.profile = profile;
		this.offering = offering;
		this.features = features;
	}

	public AgentJobType getSubType() {
		return subType;
	}

	public IOffering getOffering() {
		return offering;
	}

	public IProfile getAssociatedProfile() {
		return profile;
	}

	public IFeature[] getFeaturesArray() {
		return features;
	}

	public boolean isInstall() {
		return type == AgentJobType.INSTALL_JOB;
	}

	public boolean isUninstall() {
		return type == AgentJobType.UNINSTALL_JOB;
	}

	public boolean isModify() {
		return type == AgentJobType.MODIFY_JOB;
	}

	public boolean isUpdate() {
		return type == AgentJobType.UPDATE_JOB;
	}

	public boolean isRollback() {
		return type == AgentJobType.ROLLBACK_JOB;
	}
}

/*
 * One shared instance keeps the loaded contributions in a copy-on-write list, so code may iterate
 * it while the listener methods add, remove or replace entries. getContributions hands out that
 * live list itself, not a snapshot.
 */
package com.peldelia.host;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.tuscany.sca.contribution.Contribution;

/**
 * Holds the contributions the SCA domain has loaded, as its contribution listener reports them.
 */
public class ContributionTool {

	private static final ContributionTool instance = new ContributionTool();

	private final List<Contribution> contributions = new CopyOnWriteArrayList<Contribution>();

	public static ContributionTool getInstance() {
		return instance;
	}

	public List<Contribution> getContributions() {
		return contributions;
	}

	public void contributionAdded(Contribution contribution) {
		contributions.add(contribution);
	}

	public void contributionRemoved(Contribution contribution) {
		contributions.remove(contribution);
	}

	/**
	 * The new contribution is appended after the old one is removed, so it moves to the end of the
	 * list; an old entry that is not in the list removes nothing.
	 */
	public void contributionUpdated(Contribution oldContribution, Contribution contribution) {
		contributions.remove(oldContribution);
		contributions.add(contribution);
	}
}

/*
 * Forwards each contribution repository event (add, remove, update) to the ContributionTool
 * singleton, passing only the contribution objects and not the repository.
 */
package com.peldelia.contribution;

import com.peldelia.host.ContributionTool;

import org.apache.tuscany.sca.contribution.Contribution;
import org.apache.tuscany.sca.contribution.service.ContributionListener;
import org.apache.tuscany.sca.contribution.service.ContributionRepository;

public class ContributionImportAllListener implements ContributionListener {

    public void contributionAdded(ContributionRepository repository, Contribution contribution) {
        ContributionTool.getInstance().contributionAdded(contribution);

    }

    public void contributionRemoved(ContributionRepository repository, Contribution contribution) {
        ContributionTool.getInstance().contributionRemoved(contribution);

    }

    /**
     * The old contribution goes first and the new one second, in the listener's own order.
     */
    public void contributionUpdated(ContributionRepository repository, Contribution oldContribution, Contribution contribution) {
        ContributionTool.getInstance().contributionUpdated(oldContribution, contribution);

    }

}

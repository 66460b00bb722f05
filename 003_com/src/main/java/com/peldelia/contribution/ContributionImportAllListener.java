package com.peldelia.contribution;

import com.peldelia.host.ContributionTool;

import org.apache.tuscany.sca.contribution.Contribution;
import org.apache.tuscany.sca.contribution.service.ContributionListener;
import org.apache.tuscany.sca.contribution.service.ContributionRepository;

/**
 * Passes every repository event on to the shared ContributionTool instance. The repository
 * argument is not used.
 */
public class ContributionImportAllListener implements ContributionListener {

    public void contributionAdded(ContributionRepository cr, Contribution con) {
        ContributionTool.getInstance().contributionAdded(con);

    }

    public void contributionRemoved(ContributionRepository cr, Contribution con) {
        ContributionTool.getInstance().contributionRemoved(con);

    }

    public void contributionUpdated(ContributionRepository cr, Contribution oldCon, Contribution con) {
        ContributionTool.getInstance().contributionUpdated(oldCon, con);

    }

}

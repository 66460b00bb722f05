package com.peldelia.ext.sca.host;

import com.peldelia.host.ContributionTool;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.tuscany.sca.assembly.Component;
import org.apache.tuscany.sca.assembly.Composite;
import org.apache.tuscany.sca.contribution.Contribution;

public class ServiceStatisticsHelper {

	/**
	 * The components of the deployable composites of the loaded contribution at that path; none
	 * when no loaded contribution is there.
	 */
	public static List<Component> getContributionServiceComponents(String contributionPath) {
		List<Component> components = new ArrayList<Component>();
		File folder = new File(contributionPath).getAbsoluteFile();
		for (Contribution contribution : ContributionTool.getInstance().getContributions()) {
			try {
				if (folder.equals(new File(new URL(contribution.getLocation()).toURI()))) {
					for (Composite composite : contribution.getDeployables()) {
						components.addAll(composite.getComponents());
					}
				}
			} catch (Exception e) {
				// a location that is no file URL is not a contribution folder
			}
		}
		return components;
	}
}

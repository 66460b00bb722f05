package com.peldelia.ext.runtime.resource;

import com.allavan.runtime.resource.ContributionMetaData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The metadata of the contributions the runtime has loaded, by location.
 */
public class ContributionMetaDataManager {

	private static final Map<String, ContributionMetaData> contributions = new ConcurrentHashMap<String, ContributionMetaData>();

	/**
	 * Records the metadata of a loaded contribution, replacing any at the same location.
	 */
	public static void addContributionMetaData(ContributionMetaData metaData) {
		contributions.put(metaData.getLocation(), metaData);
	}

	public static ContributionMetaData[] getLoadedContributions() {
		return contributions.values().toArray(new ContributionMetaData[0]);
	}

	/**
	 * The metadata of the contribution at the location, or null when none is loaded there.
	 */
	public static ContributionMetaData getContributionMetaByLocation(String location) {
		return contributions.get(location);
	}
}

package com.peldelia.sca.host.impl;

import com.allavan.runtime.resource.ContributionMetaData;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns contribution paths into the URLs the SCA domain takes, and orders them so that each
 * contribution comes after those it needs.
 */
public class ContributionHelper {

	/**
	 * The metadata of the sorted contributions, in the order they were given to the domain.
	 */
	public static final List<ContributionMetaData> sortedContributionContexts = Collections
			.synchronizedList(new ArrayList<ContributionMetaData>());

	/**
	 * A path that is already a URL is taken as it is; otherwise it names a file or folder, which
	 * must exist. Null for a blank path, a malformed one or a missing file.
	 */
	public static URL getURL(String contributionPath) {
		if (contributionPath == null || contributionPath.trim().length() == 0) {
			return null;
		}
		try {
			return new URL(contributionPath);
		} catch (MalformedURLException e) {
			// not a URL: a file path
		}
		File file = new File(contributionPath);
		if (!file.exists()) {
			return null;
		}
		try {
			return file.toURI().toURL();
		} catch (MalformedURLException e) {
			return null;
		}
	}

	/**
	 * Orders the paths so that a contribution comes after the queued contributions its metadata
	 * requires; otherwise the queue order is kept. A path with no metadata requires nothing. Paths
	 * caught in a cycle follow in queue order.
	 */
	public static List<String> sortContributions(List<String> contributionPaths, List<ContributionMetaData> metaDatas) {
		Map<String, ContributionMetaData> byLocation = new HashMap<String, ContributionMetaData>();
		for (ContributionMetaData metaData : metaDatas) {
			byLocation.put(metaData.getLocation(), metaData);
		}

		Map<String, ContributionMetaData> byPath = new HashMap<String, ContributionMetaData>();
		Set<String> queuedNames = new HashSet<String>();
		for (String path : contributionPaths) {
			URL url = getURL(path);
			ContributionMetaData metaData = url == null ? null : byLocation.get(url.toString());
			if (metaData != null) {
				byPath.put(path, metaData);
				queuedNames.add(metaData.getName());
			}
		}

		List<String> pending = new ArrayList<String>(contributionPaths);
		List<String> sorted = new ArrayList<String>();
		Set<String> addedNames = new HashSet<String>();
		while (!pending.isEmpty()) {
			String ready = null;
			for (String path : pending) {
				if (isReady(byPath.get(path), queuedNames, addedNames)) {
					ready = path;
					break;
				}
			}
			if (ready == null) {
				sorted.addAll(pending);
				break;
			}
			pending.remove(ready);
			sorted.add(ready);
			if (byPath.get(ready) != null) {
				addedNames.add(byPath.get(ready).getName());
			}
		}

		for (String path : sorted) {
			if (byPath.get(path) != null) {
				sortedContributionContexts.add(byPath.get(path));
			}
		}
		return sorted;
	}

	private static boolean isReady(ContributionMetaData metaData, Set<String> queuedNames, Set<String> addedNames) {
		if (metaData == null) {
			return true;
		}
		for (String required : metaData.getRequires()) {
			if (queuedNames.contains(required) && !addedNames.contains(required)) {
				return false;
			}
		}
		return true;
	}
}

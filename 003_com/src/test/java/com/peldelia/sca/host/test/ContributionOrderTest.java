/*
 * Checks that ContributionHelper.sortContributions orders queued contribution paths after the
 * contributions their metadata requires, matching paths to metadata by URL. It also checks how
 * ContributionHelper.getURL turns folder paths and URL strings into URLs.
 */
package com.peldelia.sca.host.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.allavan.runtime.resource.ContributionMetaData;
import com.peldelia.sca.host.impl.ContributionHelper;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ContributionOrderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void queuedContributionsComeAfterThoseTheyRequire() throws Exception {
		String app = folder.newFolder("app").getPath();
		String base = folder.newFolder("base").getPath();
		String common = folder.newFolder("common").getPath();
		String plain = folder.newFolder("plain").getPath();
		List<ContributionMetaData> metaDatas = Arrays.asList(
				meta("app", app, "common", "base"), meta("common", common, "base"), meta("base", base),
				meta("loaded", folder.getRoot().getPath()));

		// The list is static and outlives calls, so it is cleared before its first entry is
		// checked.
		ContributionHelper.sortedContributionContexts.clear();
		// Queue app, plain, common, base, where app requires common and base and common requires
		// base, becomes plain, base, common, app; plain has no metadata and comes first.
		assertEquals(Arrays.asList(plain, base, common, app),
				ContributionHelper.sortContributions(Arrays.asList(app, plain, common, base), metaDatas));
		assertEquals("base", ContributionHelper.sortedContributionContexts.get(0).getName());

		// a cycle keeps the queue order
		metaDatas = Arrays.asList(meta("app", app, "base"), meta("base", base, "app"));
		// App and base require each other, so neither can lead and they keep their queue order
		// after plain.
		assertEquals(Arrays.asList(plain, app, base),
				ContributionHelper.sortContributions(Arrays.asList(app, plain, base), metaDatas));
	}

	private static ContributionMetaData meta(String name, String path, String... requires) {
		return new ContributionMetaData(name, ContributionHelper.getURL(path).toString(), requires);
	}

	@Test
	public void pathsTurnIntoURLs() throws Exception {
		File dir = folder.newFolder("c");
		assertEquals(dir.toURI().toURL(), ContributionHelper.getURL(dir.getPath()));
		// A URL string passes through unchanged; a blank string or a path that does not exist
		// gives null.
		assertEquals("jar:file:/x.jar!/", ContributionHelper.getURL("jar:file:/x.jar!/").toString());
		assertNull(ContributionHelper.getURL(" "));
		assertNull(ContributionHelper.getURL(new File(dir, "missing").getPath()));
	}
}

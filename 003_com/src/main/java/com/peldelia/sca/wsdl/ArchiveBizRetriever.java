/*
 * Reads business-logic definitions out of an archive nested inside another archive, addressed by
 * an "archive:" URL. getBizs splits the URL at its "!/" separators into an outer zip path, the
 * entry holding the inner archive, and a component entry whose path without extension names a
 * folder. It then streams the inner archive, parses each matching "biz" entry with the inherited
 * parseBiz, and keeps only the public ones.
 */
package com.peldelia.sca.wsdl;

import com.peldelia.emf.core.process.TBusinessLogic;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

public class ArchiveBizRetriever extends BizRetriever {

	public ArchiveBizRetriever(String urlString) {
		super(urlString);
	}

	@Override
	public TBusinessLogic[] getBizs() throws Exception {
		// locate the first archive separator
		int archiveSeparator = urlString.indexOf("!/");

		if (archiveSeparator < 0) {
			throw new MalformedURLException(
					"missing archive separators " + urlString);
		}

		// skip archive:
		int start = urlString.indexOf(':') + 1;

		if ((start > urlString.length()) || urlString.charAt(start) == '/') {
			throw new IllegalArgumentException(
					"archive protocol must be immediately followed by another URL protocol "
							+ urlString);
		}

		int end = urlString.indexOf("/") - 1;
		// Each further colon before the first slash means one more nested protocol, so the
		// separator moves one "!/" to the right. "archive:jar:file:/..." advances once, while
		// "archive:file:/..." does not.
		for (int i = start; (i = urlString.indexOf(":", i)) < end; i++) {
			
			archiveSeparator = urlString.indexOf("!/", archiveSeparator + 2);
			if (archiveSeparator < 0) {
				throw new MalformedURLException("too few archive separators "
						+ urlString);
			}
		}
		// Example: "archive:file:/d/app.ecd!/lib/c.jar!/com/x/Svc.component" gives nestedURL
		// "file:/d/app.ecd" and entryName "lib/c.jar".
		String nestedURL = urlString.substring(start, archiveSeparator);
		int nextArchiveSeparator = urlString.indexOf("!/",
				archiveSeparator + 2);
		String entryName = null;
		if (nextArchiveSeparator < 0) {
			entryName = urlString.substring(archiveSeparator + 2);
		} else {
			entryName = urlString.substring(archiveSeparator + 2,
					nextArchiveSeparator);
		}
		// From here archiveSeparator marks the component entry. With only one separator it is -1,
		// nothing is scanned, and an empty array is returned.
		archiveSeparator = nextArchiveSeparator;
		nextArchiveSeparator = urlString.indexOf("!/", archiveSeparator + 2);

		// Split out jar file name
		ZipFile zipFile = new ZipFile(nestedURL.substring(5));
		ZipEntry nestedZipEntry = zipFile.getEntry(entryName);
		if (nestedZipEntry == null) {
			zipFile.close();
			throw new IOException("archive entry not found " + entryName);
		}
		// Closing this wrapper also closes the ZipFile, so the finally block below releases both.
		InputStream inputStream = new FilterInputStream(
				zipFile.getInputStream(nestedZipEntry)) {
			public void close() throws IOException { // also closes the owning zip file
				super.close();
				zipFile.close();
			};
		};

		List<TBusinessLogic> bizs = new ArrayList<TBusinessLogic>();
		try {
			if (archiveSeparator > 0) {
				String entry = null;
				if (nextArchiveSeparator < 0) {
					entry = urlString.substring(archiveSeparator + 2);
				} else {
					entry = urlString.substring(archiveSeparator + 2,
							nextArchiveSeparator);
				}
				// With the example URL the prefix is "com/x/Svc/", so "com/x/Svc/foo.biz" matches
				// and is named "foo".
				entry = FilenameUtils.removeExtension(entry) + "/";
				ZipInputStream zipInputStream = new ZipInputStream(inputStream);
				while (zipInputStream.available() >= 0) {
					ZipEntry zipEntry = zipInputStream.getNextEntry();
					if (zipEntry == null) {
						break;
					}

					if (zipEntry != null && zipEntry.getName() != null) {
						String name = zipEntry.getName();
						if (name.startsWith(entry) && name.endsWith("biz")) {
							// The current entry is copied to bytes first because parseBiz closes
							// its stream. Passing the ZipInputStream itself would close the inner
							// archive mid-scan.
							byte[] bytes = IOUtils.toByteArray(zipInputStream);
							ByteArrayInputStream in = new ByteArrayInputStream(
									bytes);
							// 文件名
							String bizName = FilenameUtils.getBaseName(name);
							TBusinessLogic biz = parseBiz(in);
							if (biz != null && biz.getExtAttribute1() != null
									&& "public".equals(biz.getExtAttribute1())) {
								biz.setName(bizName);
								bizs.add(biz);
							}
						}
					}
				}
			}
		} finally {
			inputStream.close();
		}
		return bizs.toArray(new TBusinessLogic[] {});
	}

}

/*
 * Picks the retriever by URL form: "archive:" URLs go to ArchiveBizRetriever, and anything else,
 * null included, goes to FileBizRetriever.
 */
package com.peldelia.sca.wsdl;

public class BizRetrieverFactory {
	
	public static BizRetriever getBizRetriever(String urlString) {
		if (isArchiveScheme(urlString)) {
			return new ArchiveBizRetriever(urlString);
		}
		return new FileBizRetriever(urlString);
	}
	
	private static boolean isArchiveScheme(String urlString) {
		if (null != urlString && urlString.startsWith("archive:")) {
			return true;
		}

		return false;
	}

}

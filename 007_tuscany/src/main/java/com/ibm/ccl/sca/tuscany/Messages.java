package com.ibm.ccl.sca.tuscany;

import org.eclipse.osgi.util.NLS;

/**
 * Translated messages of the plug-in, read from messages.properties beside
 * this class.
 */
public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.ibm.ccl.sca.tuscany.messages"; //$NON-NLS-1$

	public static String TuscanyModelHelper_2;
	public static String TuscanyModelHelper_3;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}

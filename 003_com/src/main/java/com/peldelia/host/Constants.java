package com.peldelia.host;

public class Constants {

	/**
	 * Local names of the SOAP header elements that the transport adds (WS-Addressing and
	 * WS-Security); they are no header values of the caller and are skipped when headers are
	 * read back into a map.
	 */
	public static final String[] EXECLUDE_ELEMENT_NAMES = { "To", "From", "ReplyTo", "FaultTo", "Action",
			"MessageID", "RelatesTo", "Security" };
}

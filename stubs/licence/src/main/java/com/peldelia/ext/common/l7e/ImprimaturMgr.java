/*
 * Stand-in for the product's licence service (com.peldelia.ext.common.l7e.ImprimaturMgr), which is
 * not part of this build. It always refuses: no licence is valid and no component is authorized,
 * whatever the setting, date or caller, and it gives the reason.
 */
package com.peldelia.ext.common.l7e;

public class ImprimaturMgr {

	private static final String REASON = "No licence: the product's licence service is not part of this build.";

	private ImprimaturMgr() {
	}

	public static boolean isValid() {
		return false;
	}

	public static String getInvalidReason() {
		return REASON;
	}

	public static boolean checkComponent(String componentName) {
		return false;
	}
}

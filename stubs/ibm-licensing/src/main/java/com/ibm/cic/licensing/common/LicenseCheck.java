/*
 * Stand-in for IBM's licence service (com.ibm.cic.licensing.common.LicenseCheck), which cannot be had.
 * No licence is ever granted: every request is refused with an error status, so a plug-in that asks
 * for a licence in its start method fails to start.
 */
package com.ibm.cic.licensing.common;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

public final class LicenseCheck {

    public static final String PLUGIN_ID = "com.ibm.cic.licensing.common";

    private LicenseCheck() {
    }

    /**
     * Asks for the licence of a feature on behalf of a plug-in.
     *
     * @throws CoreException always: the licence is refused
     */
    public static void requestLicense(Plugin plugin, String featureId, String featureVersion) throws CoreException {
        String requester = plugin.getBundle() != null ? plugin.getBundle().getSymbolicName() : plugin.getClass().getName();
        throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, "Licence refused: no licence for feature "
                + featureId + " " + featureVersion + " (requested by " + requester + ")"));
    }
}

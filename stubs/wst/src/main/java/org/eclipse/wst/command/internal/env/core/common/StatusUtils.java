/*
 * Stand-in for WTP's StatusUtils (org.eclipse.wst.command.env.core), which is not served: turns an
 * exception into an error status.
 */
package org.eclipse.wst.command.internal.env.core.common;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public final class StatusUtils {

    public static final String PLUGIN_ID = "org.eclipse.wst.command.env.core";

    private StatusUtils() {
    }

    /**
     * @return an error status carrying the exception and its message (its class name when it has none)
     */
    public static IStatus errorStatus(Throwable exc) {
        String message = exc.getMessage();
        if (message == null) {
            message = exc.getClass().getName();
        }
        return new Status(IStatus.ERROR, PLUGIN_ID, 0, message, exc);
    }
}

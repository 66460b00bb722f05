/*
 * Mirrors the add case for removal: in silent mode a fresh SDORemoveWarning decides from the
 * context, cast to IAdaptable, whether to skip, and if not its performFinish is called to log the
 * warning.
 */
package com.ibm.was.sca.sdo.silent;

import com.ibm.cic.common.core.model.ISelectionExpression;
import com.ibm.cic.common.logging.Logger;
import com.ibm.was.sca.sdo.panel.SDORemoveWarning;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class SDOSilentRemoveWarning implements ISelectionExpression {
    /**
     * Kept separate from the add-warning flag, so add and remove warnings are each logged at most
     * once.
     */
    private static boolean hasWarningBeenLogged = false;

    public IStatus evaluate(EvaluationContext context) {
        Logger.getGlobalLogger().debug(this.getClass().getName() + " - evaluate()");
        SDORemoveWarning removeWarning = new SDORemoveWarning();
        
        if (removeWarning.isSilent()) {
            boolean skip = removeWarning.shouldSkip((IAdaptable)context);
            Logger.getGlobalLogger().debug(this.getClass().getName() + " Should Skip = " + skip);

            if(!skip && !hasWarningBeenLogged) {
                hasWarningBeenLogged = true;
                
                // By calling performFinish, the warning will be logged.
                removeWarning.performFinish(null);
            }
            
            // OK is returned in both branches, so evaluation never fails.
            return Status.OK_STATUS;
        }        
        
        return Status.OK_STATUS;
    }

}

/*
 * Acts as a selection expression whose only effect is a side effect: in silent mode it asks a new
 * SDOAddWarning whether to skip and, if not, calls its performFinish so the warning gets logged.
 */
package com.ibm.was.sca.sdo.silent;

import com.ibm.cic.common.core.model.ISelectionExpression;
import com.ibm.cic.common.logging.Logger;
import com.ibm.was.sca.sdo.panel.SDOAddWarning;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class SDOSilentAddWarning implements ISelectionExpression {

    /**
     * Static, so shared by all instances; once set it is never cleared, limiting the warning to
     * one time per loaded class.
     */
    private static boolean hasWarningBeenLogged = false;

    public IStatus evaluate(EvaluationContext context) {
        Logger.getGlobalLogger().debug(this.getClass().getName() + " - evaluate()");
        SDOAddWarning addWarning = new SDOAddWarning();
        
        if(addWarning.isSilent()) {
            boolean skip = addWarning.shouldSkip(context);
            Logger.getGlobalLogger().debug(this.getClass().getName() + " Should Skip = " + skip);

            if(!skip && !hasWarningBeenLogged) {
                hasWarningBeenLogged = true;
                
                // By calling performFinish, the warning will be logged.
                addWarning.performFinish(null);
            }
            
            return Status.OK_STATUS;
        }        
        
        return Status.OK_STATUS;
    }

}

/*
 * Shows an installer wizard panel that warns when a non-install, non-uninstall job on an offering
 * whose id starts with the SCA prefix would leave the SDO feature out of the profile. Calling
 * shouldSkip() decides whether the panel appears: it scans the agent jobs, compares installed and
 * targeted features, and sets the static warningMessage and showWarning fields. createControl
 * builds one read-only styled text per matching job, with its leading part in bold. performFinish
 * only logs warningMessage, and only while showWarning is true. isSilent reads the
 * eclipse.commands system property; in silent mode a job whose subtype is an uninstall and that
 * lists the SDO feature raises the warning directly.
 */
package com.ibm.was.sca.sdo.panel;

import com.ibm.cic.agent.core.AgentJob;
import com.ibm.cic.agent.core.api.IAgent;
import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.agent.ui.api.IAgentUI;
import com.ibm.cic.agent.ui.extensions.CustomPanel;
import com.ibm.cic.common.core.model.IFeature;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cic.common.core.model.ISelectionExpression;
import com.ibm.cic.common.logging.Logger;
import com.ibm.cic.common.ui.wizards.ISkippableWizardPage;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class SDORemoveWarning extends CustomPanel {
	/**
	 * Taken from the agent UI in createControl, but no widget in this class is created through it.
	 */
	FormToolkit toolkit;

	private static final String sdo_feature_id = "fep.sdo.core.feature";  //$NON-NLS-1$
	private static final String sca_offering_id = "com.ibm.websphere.SCA.v10";  //$NON-NLS-1$
	public static final String S_ECLIPSE_COMMANDS = "eclipse.commands";   //$NON-NLS-1$  
	public static final String S_SILENT_ARG = "-silent";   //$NON-NLS-1$
	/**
	 * Static, so it is shared across panel instances; shouldSkip writes it and performFinish reads
	 * it, and no shown code resets it to null, so a message from an earlier evaluation stays set.
	 */
	private static String warningMessage = null;
	/**
	 * Lazily filled by isSilent from the eclipse.commands system property.
	 */
	private String m_sEclipseCmd = null;
	/**
	 * Static; shouldSkip() stores the negation of its result here, and performFinish logs only
	 * while it is true.
	 */
	private static boolean showWarning = true;
	

	public SDORemoveWarning() {
		super(Messages.sdo_SDO);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cic.common.core.model.ISelectionExpression#evaluate(com.ibm.cic.common.core.model.ISelectionExpression.EvaluationContext)
	 */
	public IStatus evaluate(ISelectionExpression.EvaluationContext context) {
		// Always returns OK, so this panel never rejects a selection.
		return Status.OK_STATUS;
	}

	/**
	 * setDescription sets the Help section Title area in the GUI. setMesage
	 * sets the Help section description of the panel.
	 * 
	 * setControl is where the contents of panel are created
	 */

	public void createControl(Composite parent) {

		// agentUI.getFormToolkit() runs outside the try block, so initialization data that does
		// not adapt to IAgentUI makes this method throw before any control is set.
		IAdaptable adaptable = getInitializationData();
		IAgentUI agentUI = (IAgentUI) adaptable.getAdapter(IAgentUI.class);
		IAgentJob[] jobs = (IAgentJob[]) adaptable.getAdapter(IAgentJob[].class);

		/*
		 * Create a floating form for laying out
		 */
		toolkit = agentUI.getFormToolkit();

		Composite client = new Composite(parent, SWT.NONE);
		
		GridLayout layout = new GridLayout();

		layout.verticalSpacing = 5;
		layout.horizontalSpacing = 5;
		layout.numColumns = 1;
		client.setLayout(layout);
		
		// Fills horizontally, grabs extra horizontal space and asks for 250 pixels of width; this
		// one GridData object is shared by every StyledText created below.
		GridData data = new GridData(
                SWT.FILL, 
                SWT.CENTER,
                true,false);
		data.widthHint = 250;
		
		
		try {
			
			// Only the first matching branch applies per job: rollback is tested before
			// modify/update, so a job reporting both gets the rollback text. Each matching job
			// adds its own StyledText under the previous one in the single-column grid.
			for (int i = 0; i < jobs.length; i++){				
				if (jobs[i].getOffering() != null){
					if (jobs[i].isInstall() == false && jobs[i].isUninstall() == false){
						if (jobs[i].getOffering().getIdentity().getId().startsWith(sca_offering_id)){
							if (jobs[i].isRollback() == true){
								super.setDescription(Messages.sdoWarning_rollback_high_level_description_known);
								super.setMessage(Messages.sdoWarning_rollback_warning_message_known, getMessageType());
								StyledText text = new StyledText(client, 65601);
								StringBuffer warningClause = new StringBuffer();
								
								warningClause.append(Messages.sdoWarning_attention);
								warningClause.append(Messages.bind(Messages.sdoWarning_rollback_detailed_description_known, (new Object[] {Messages.sdo_SCA_product_name, Messages.sdo_SDO})));
								text.setText(warningClause.toString());
								// The bold range runs from offset 0 for the length of the
								// attention prefix, which works because that prefix is appended
								// first.
								final StyleRange styleRange = new StyleRange();
								styleRange.start = 0;
								styleRange.length = Messages.sdoWarning_attention.length();
								styleRange.fontStyle = SWT.BOLD;
								text.setStyleRange(styleRange);						
								text.setEditable(false);
								text.setLayoutData(data);

							}else if (jobs[i].isModify() == true || jobs[i].isUpdate() == true ){
								super.setDescription(Messages.sdoWarning_modify_high_level_description);
								super.setMessage(Messages.sdoWarning_modify_warning_message, getMessageType());
								StyledText text = new StyledText(client, 65601);
								StringBuffer warningClause = new StringBuffer();
								
								warningClause.append(Messages.sdoWarning_attention);
								warningClause.append(Messages.bind(Messages.sdoWarning_modify_detailed_description, (new Object[] {Messages.sdo_SCA_product_name, Messages.sdo_SDO})));
								warningClause.append(Messages.bind(Messages.sdoWarning_modify_detailed_description_removing_title, Messages.sdo_SDO));
								warningClause.append(Messages.bind(Messages.sdoWarning_modify_detailed_description_removing_message, Messages.sdo_SDO));
								text.setText(warningClause.toString());
								final StyleRange styleRange = new StyleRange();
								styleRange.start = 0;
								styleRange.length = Messages.sdoWarning_attention.length();
								styleRange.fontStyle = SWT.BOLD;
								text.setStyleRange(styleRange);
								/*
								 * BOLD out the visual emphasis portion of the warning warning.
								 */
								final StyleRange titleStyleRange = new StyleRange();
								// Recomputes the same bind calls used to build the text, so the
								// offset lands just after the prefix and the detailed description;
								// for example, an 11-character prefix plus a 120-character
								// description puts the bold title at offset 131.
								titleStyleRange.start = Messages.sdoWarning_attention.length() + Messages.bind(Messages.sdoWarning_modify_detailed_description, (new Object[] {Messages.sdo_SCA_product_name, Messages.sdo_SDO})).length();
								titleStyleRange.length = Messages.bind(Messages.sdoWarning_modify_detailed_description_removing_title, Messages.sdo_SDO).length();
								titleStyleRange.fontStyle = SWT.BOLD;
								text.setStyleRange(titleStyleRange);						
								text.setEditable(false);
								text.setLayoutData(data);	
							}												
						}
					}				
				}
			}
		}catch (Exception e){
			Logger.getGlobalLogger().warning(this.getClass() + " Exception in SDO warning panel, this panel is simply a warning message about the affect of Removing SDO from SCA");
			Logger.getGlobalLogger().warning(this.getClass() + Messages.bind(Messages.sdoWarning_modify_detailed_description_removing_message, Messages.sdo_SDO));
		}
		
		// Runs even after an exception, so the page is always marked complete and the wizard can
		// move on.
		setControl(client);
		setPageComplete(true);
	} // method createControl

	public ISkippableWizardPage.EvalStatus evalPageEntry() {
		Logger.getGlobalLogger().debug(getClass() + " - evalPageEntry()");
		// Always returns EVAL_STOP, whatever the jobs contain.
		return ISkippableWizardPage.EvalStatus.EVAL_STOP;
	}

	
	public IStatus performFinish(IProgressMonitor monitor) {
		Logger.getGlobalLogger().debug(getClass() + " - performFinish()");
		// Both paths return null, so the only effect is the logged warning when a message exists
		// and the panel was shown.
		if (warningMessage != null && showWarning == true){
			Logger.getGlobalLogger().warning(this.getClass() + " - " + warningMessage);
			return null;
		}
		return null;
	}
   

	public boolean shouldSkip() {
		// Delegates to the context overload and records the inverse result in showWarning for
		// performFinish.
		if (!shouldSkip(getInitializationData())){
			showWarning = true;
		}else {
			showWarning = false;
		}

		return !showWarning;
	}
	
	
	/**
	 * Returns false (show the panel) in two cases: in silent mode, when an uninstall-subtype job
	 * lists the SDO feature; or when SDO is installed in the job's profile but absent from the
	 * features the job will leave. Any exception, including a null jobs array, returns true and
	 * hides the panel.
	 */
	public boolean shouldSkip(IAdaptable parentContext) {

		IAgentJob[] jobs = (IAgentJob[]) parentContext.getAdapter(IAgentJob[].class);
		IAgent agent = (IAgent) parentContext.getAdapter(IAgent.class);
		
		try {
			/*  check whether one of the offerings
			 *  in the jobs is SCA and whether SDO
			 *  is being removed from it
			*/
			
				for (int i=0; i<jobs.length; i++){				
					if (jobs[i].getOffering() != null){
						if ( jobs[i].getOffering().getIdentity() != null){
							if (jobs[i].getOffering().getIdentity().getId() != null){
								if (jobs[i].isInstall() == false && jobs[i].isUninstall() == false){
									Logger.getGlobalLogger().debug(this.getClass() + "shouldSkip: Offering = " + jobs[i].getOffering().getIdentity().getId() + " checking if it\'s SDO");
									// A prefix match, so any offering id beginning with the SCA id
									// is treated as SCA.
									if (jobs[i].getOffering().getIdentity().getId().startsWith(sca_offering_id)){
										//we need to check if user is going to uninstall SDO only if running silently.
										if (isSilent() == true){											
				    						Logger.getGlobalLogger().debug(this.getClass() + "shouldSkip: SubType JOBTYPE = " + ((AgentJob)jobs[i]).getSubType().getJobType());									
				    						// The cast assumes the job is an AgentJob; if it is
				    						// not, the ClassCastException reaches the catch block
				    						// and the panel is skipped.
				    						if (((AgentJob)jobs[i]).getSubType().getJobType().equals(AgentJob.AgentJobType.UNINSTALL_JOB.getJobType()) 
				    								&& isFeatureInFeatureArray(jobs[i].getFeaturesArray(), sdo_feature_id) == true ) {
				    							if (jobs[i].isModify() == true || jobs[i].isUpdate() == true) {
				    								warningMessage = Messages.bind(Messages.sdoWarning_modify_detailed_description_removing_message, Messages.sdo_SDO);
				    							}else if (jobs[i].isRollback() == true) {
				    								warningMessage = Messages.bind(Messages.sdoWarning_rollback_detailed_description_known, (new Object[] {Messages.sdo_SCA_product_name, Messages.sdo_SDO}));
				    							}else {
				    								Logger.getGlobalLogger().warning(this.getClass() + " Exception in SDO warning message, this panel is simply a warning message about the affect of Removing SDO from SCA");
				    				    		}
				    							return false;
				    						}											
										}
										// Reached in interactive mode, and in silent mode when the
										// uninstall-subtype check did not return.
										IProfile associatedProfile = jobs[i].getAssociatedProfile();
										boolean isFeatureInstalled = isFeatureInstalled(associatedProfile, agent, sdo_feature_id);
										Logger.getGlobalLogger().debug(this.getClass() + "shouldSkip : featureInstalled = " + isFeatureInstalled);											
										// Returns at the first SCA job whose profile lacks SDO, so
										// later jobs are never examined.
										if (isFeatureInstalled == false){
											return true;
										}else if (isFeatureInstalled == true){
											boolean isFeatureGoingToBeInstalled = isFeatureGoingToBeInstalled(associatedProfile, agent, jobs[i],sdo_feature_id);
											Logger.getGlobalLogger().debug(this.getClass() + "shouldSkip : isFeatureGoingToBeInstalled = " + isFeatureGoingToBeInstalled);
											// When SDO stays in the job's feature set, the loop
											// goes on to the next job.
											if (isFeatureGoingToBeInstalled == false){
												//SDO is installed but is not kept by this job
												if (jobs[i].isRollback() == true) {
				    								warningMessage =  Messages.bind(Messages.sdoWarning_rollback_detailed_description_known, (new Object[] {Messages.sdo_SCA_product_name, Messages.sdo_SDO}));
				    							}else if (jobs[i].isModify() == true || jobs[i].isUpdate() == true) {
				    								warningMessage = Messages.bind(Messages.sdoWarning_modify_detailed_description_removing_message, Messages.sdo_SDO);
				    							}
												return false;
											}
										}
									}//offering is SCA
								}//neither install nor uninstall
							}//getId() != null
						}//getIdentity() != null
					}//getOffering() != null
				}//for -- we looked at all jobs, none are an uninstall job with SDO feature	
				return true;	
		}
		catch(Exception e){
			Logger.getGlobalLogger().warning(this.getClass() + "Exception detemining whether or not to skip SDORemoveWarning panel. If you are removing SDO you must unaugment your profiles or create a new profile.");
			return true;
		}		
	}

	/**
	 * Searches every installed offering of the profile, not just the job's offering, so SDO under
	 * any offering counts as installed; the first match returns true.
	 */
	private boolean isFeatureInstalled(IProfile profile, IAgent agent,String featureId) {
		IOffering[] offerings = profile.getInstalledOfferings();
		for (int i = 0; i < offerings.length; i++) {
			Logger.getGlobalLogger().debug(this.getClass() + "isFeatureInstalled: Offering = " + offerings[i].getIdentity().getId());
			IFeature[] features = agent.getInstalledFeatures(profile, offerings[i]);
			Logger.getGlobalLogger().debug(this.getClass() + "isFeatureInstalled: Iterating through featured installed.  Number of features installed = " + features.length);
			if (isFeatureInFeatureArray(features, featureId) == true){
				return true;
			}
		}
		Logger.getGlobalLogger().debug(this.getClass() + "isFeatureInstalled: featureID = " + featureId + " not found.  Return false");	
		return false;
	}
	
	private boolean isFeatureGoingToBeInstalled(IProfile profile, IAgent agent, IAgentJob job, String featureID){
		IFeature[] features = null;
		// On rollback, the profile's installed features for this offering form the target set;
		// otherwise the job's own feature array does.
		if (job.isRollback() == true){
			//on rollback use the features installed in the profile for this offering
			features = agent.getInstalledFeatures(profile, job.getOffering());	
		}else{
			features = job.getFeaturesArray();
		}				
		Logger.getGlobalLogger().debug(this.getClass() + "isFeatureGoingToBeInstalled: Offering = " + job.getOffering().getIdentity().getId());
		Logger.getGlobalLogger().debug(this.getClass() + "isFeatureGoingToBeInstalled: Iterating through featured installed.  Number of features installed = " + features.length);
		if (isFeatureInFeatureArray(features, featureID) == true){
			return true;
		}
		Logger.getGlobalLogger().debug(this.getClass() + "isFeatureGoingToBeInstalled: featureID = " + featureID + " not found.  Return false");
		return false;
	}
	
	/**
	 * A linear exact match on each feature's identity id; an empty array gives false, and a null
	 * entry or id throws NullPointerException.
	 */
	private boolean isFeatureInFeatureArray(IFeature[] features, String featureID){
		for (int k = 0; k < features.length; k++){
			Logger.getGlobalLogger().debug(this.getClass() + "isFeatureInFeatureArray: feature[" + k + "] = " + features[k].getIdentity().getId() + " looking for : " + featureID);
			if (features[k].getIdentity().getId().equals(featureID)) {
				Logger.getGlobalLogger().debug(this.getClass() + "isFeatureInFeatureArray: featuredID " + featureID + " found. Return true for isFeatureInstalled");
				return true;
			}
		}
	return false;
	}
	
    public boolean isSilent()
    {
        // Cached only once the property is non-null; while it is absent, every call reads the
        // system properties again.
        if(m_sEclipseCmd == null)
            m_sEclipseCmd = System.getProperties().getProperty(S_ECLIPSE_COMMANDS);
        // A substring match, so any command text containing "-silent" anywhere counts as silent.
        if(m_sEclipseCmd != null && m_sEclipseCmd.indexOf(S_SILENT_ARG) >= 0)
            return true;
        else
            return false;
    }
}

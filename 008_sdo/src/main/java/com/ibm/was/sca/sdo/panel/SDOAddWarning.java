/*
 * Shows an installer wizard panel warning that the SDO feature is being added to an existing SCA
 * offering during a modify, update or rollback. The wizard first calls shouldSkip, which walks the
 * agent jobs and keeps the panel only when an SCA offering job that is neither an install nor an
 * uninstall will bring in SDO while the profile lacks it. That check stores a warning text in
 * static state. createControl then builds a read-only styled text chosen by the job kind.
 * performFinish logs the stored text when showWarning is still set, and both static fields are
 * shared by every instance.
 */
package com.ibm.was.sca.sdo.panel;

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

public class SDOAddWarning extends CustomPanel {
	/**
	 * Set from the agent UI's form toolkit each time createControl runs.
	 */
	FormToolkit toolkit;
	
	// SDO Feature ID
	private static final String sdo_feature_id = "fep.sdo.core.feature";

	// SCA Offering ID
	private static final String sca_offering_id ="com.ibm.websphere.SCA.v10";
	
	// Eclipse commands
	public static final String S_ECLIPSE_COMMANDS = 	"eclipse.commands";	
	public static final String S_SILENT_ARG = 			"-silent";
	
	/**
	 * Static and shared by all instances; shouldSkip sets it for rollback and modify/update jobs,
	 * and performFinish reads it. Once set, it stays set across later evaluations.
	 */
	private static String warningMessage = null;
	/**
	 * Lazily filled cache of the eclipse.commands property, used only by isSilent.
	 */
	private String m_sEclipseCmd = null;
	/**
	 * Starts true, so performFinish still logs if the no-argument shouldSkip never ran; that
	 * method overwrites it on each call.
	 */
	private static boolean showWarning = true;

	public SDOAddWarning() {
		// The panel title is the localized SDO name.
		super(Messages.sdo_SDO);
	}

	/**
	 * Always returns OK, so this panel never blocks validation.
	 */
	public IStatus evaluate(ISelectionExpression.EvaluationContext context) {
		return Status.OK_STATUS;
	}


	/**
	 * Adds one read-only text for each qualifying SCA job, so several such jobs yield several
	 * texts in the same column.
	 */
	public void createControl(Composite parent) {
		
		IAdaptable initData = getInitializationData();
		IAgentUI ui = (IAgentUI) initData.getAdapter(IAgentUI.class);
		
    	IAgentJob[] installJobs = (IAgentJob[]) initData.getAdapter(IAgentJob[].class);
	        
		toolkit = ui.getFormToolkit();
		
		Composite inner = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.verticalSpacing = 5;
		layout.horizontalSpacing = 5;
		layout.numColumns = 1;
		inner.setLayout(layout);
		 
	    GridData data = new GridData(GridData.FILL, GridData.CENTER, true, false);
	    data.widthHint = 250;       

		
	    // A null job array throws on its length inside this try, and the catch turns that into a
	    // log entry.
	    try {
		    
		    for (int i=0; i<installJobs.length; i++)
		    {
		    	// if it's not just an install and 
		    	// it's an SCA offering
		    	if (   (installJobs[i].getOffering()!=null) 
					&& (! installJobs[i].isInstall()) 
					&& (! installJobs[i].isUninstall())
	            	&& (installJobs[i].getOffering().getIdentity().getId().startsWith(sca_offering_id)))
		    	{	
			    		
		    		// Rollback is tested before modify/update, so a rollback job that also reports
		    		// modify gets the rollback text.
		    		if (installJobs[i].isRollback())
		    		{
				    	super.setDescription(Messages.sdoWarning_rollback_add_sdo_high_level_description_known);
				    	super.setMessage(Messages.sdoWarning_rollback_add_sdo_warning_message_known,super.getMessageType());
				    	StyledText text = new StyledText(inner, 65601);
				    	// The text is the attention prefix followed by the detailed text, with {0}
				    	// bound to the product name and {1} to the SDO name.
				    	text.setText(Messages.sdoWarning_attention+
				    			Messages.bind(Messages.sdoWarning_rollback_add_sdo_detailed_description_known,
				    			new Object [] { Messages.sdo_SCA_product_name, 
									            Messages.sdo_SDO }));
				        StyleRange styleRange = new StyleRange();
			             styleRange.start = 0;
			             // Only the prefix is bold; for an 11-character prefix, offsets 0 through
			             // 10 are styled.
			             styleRange.length = Messages.sdoWarning_attention.length();
			             styleRange.fontStyle = SWT.BOLD;
			             text.setStyleRange(styleRange);

				        text.setEditable(false);
				        text.setLayoutData(data);	
		    		}
		    		else
		    		{
			    		// Modify and update share one message; a job that is neither gets no text
			    		// here.
			    		if (   (installJobs[i].isModify()) || 
			    			   (installJobs[i].isUpdate()) )
			    		{
					    	super.setDescription(Messages.sdoWarning_modify_high_level_description);
					    	super.setMessage(Messages.sdoWarning_modify_warning_message,super.getMessageType());
					    	StyledText text = new StyledText(inner, 65601);
					    	// Four parts are joined in order: attention prefix, bound description,
					    	// installing title and installing message.
					    	text.setText(Messages.sdoWarning_attention+
					    			Messages.bind(Messages.sdoWarning_modify_detailed_description,
					    			new Object [] { Messages.sdo_SCA_product_name, 
										            Messages.sdo_SDO })+
							    	Messages.bind(Messages.sdoWarning_modify_detailed_description_installing_title, Messages.sdo_SDO) +
							    	Messages.bind(Messages.sdoWarning_modify_detailed_description_installing_message,Messages.sdo_SDO));				    	
					        StyleRange styleRange = new StyleRange();
				             styleRange.start = 0;
				             styleRange.length = Messages.sdoWarning_attention.length();
				             styleRange.fontStyle = SWT.BOLD;
				             text.setStyleRange(styleRange);

					        StyleRange titleStyleRange = new StyleRange();
					        // The title's bold start offset is rebuilt from the same first two
					        // parts, so it must follow the setText order exactly. For example, an
					        // 11-character prefix and a 120-character description put the title at
					        // offset 131.
					        titleStyleRange.start = (Messages.sdoWarning_attention+
						    			Messages.bind(Messages.sdoWarning_modify_detailed_description,
						    			new Object [] { Messages.sdo_SCA_product_name, 
											            Messages.sdo_SDO })).length();
					        titleStyleRange.length = Messages.bind(Messages.sdoWarning_modify_detailed_description_installing_title, Messages.sdo_SDO).length();
					        titleStyleRange.fontStyle = SWT.BOLD;
					        // This second range does not overlap the prefix range, so both stay
					        // bold.
					        text.setStyleRange(titleStyleRange);

					        text.setEditable(false);
					        text.setLayoutData(data);	
			    		}
		    		}
		    	}
		    }
	    }
	    catch(Exception e)
	    {
		    // On any failure, including a missing adapter, the panel logs and goes on to set its
		    // control and mark itself complete, so the wizard can go on.
		    Logger.getGlobalLogger().warning(this.getClass() +
		    		"Exception in SDO warning panel, this panel is simply a warning message about the affect of Adding SDO to SCA");
		    Logger.getGlobalLogger().warning(this.getClass() +
		    		Messages.bind(Messages.sdoWarning_modify_detailed_description_installing_message,Messages.sdo_SDO));
	    }


	    // Reached even after an exception, so the panel always has a control and is marked
	    // complete, letting the wizard move on.
	    setControl(inner);		 	    
	    setPageComplete(true);
	}

	
	public ISkippableWizardPage.EvalStatus evalPageEntry() {
		Logger.getGlobalLogger().debug(this.getClass() + " - evalPageEntry()");	
		// Always returns EVAL_STOP after a debug log.
		return ISkippableWizardPage.EvalStatus.EVAL_STOP;
	}

	public IStatus performFinish(IProgressMonitor monitor) {
		Logger.getGlobalLogger().debug(this.getClass() + " - performFinish()");	
		// Logs only when shouldSkip stored a message and the panel was not skipped; the returned
		// status is null.
		if (warningMessage != null && showWarning)
		{
		    Logger.getGlobalLogger().warning(this.getClass() + " - " + warningMessage);
		}
		return null;	
	}
	
	/**
	 * Passes null so the context version falls back to the panel's initialization data, then
	 * stores the inverse of its answer in static showWarning.
	 */
	public boolean shouldSkip()
	{
		// simply do this to force shouldSkip(EvaluationContext) to be called.
		if (shouldSkip(null))
			showWarning = false;
		else
			showWarning = true;
		
		return !showWarning;		
	}
	
	/**
	 * Returns true to skip the panel. The first SCA job that decides the case ends the loop: true
	 * if SDO is already in the profile, false if it is coming. Jobs that settle neither continue
	 * the loop, and the method returns true if no job decides.
	 */
	public boolean shouldSkip(ISelectionExpression.EvaluationContext evaluationContext)
	{
		IAdaptable context = null;
		
		// validating, which works off panels
		if (evaluationContext == null)
			context = getInitializationData(); 		
		else
			context = (IAdaptable) evaluationContext;
	    	
    	IAgentJob[] installJobs = (IAgentJob[]) context.getAdapter(IAgentJob[].class);
	        
        IAgent agentOps = (IAgent) context.getAdapter(IAgent.class);

        // Any exception below leads to skipping the panel, after a warning is logged.
        try {
			
        	
	        for (int i=0; i<installJobs.length; i++)
	        {
	        	// if there is an offering that is neither being
	        	// installed nor uninstalled,
	        	// check if its SCA 
	        	if (   (installJobs[i].getOffering()!=null) 
	        		&& (installJobs[i].getOffering().getIdentity()!=null) 
	        		&& (installJobs[i].getOffering().getIdentity().getId()!=null) 
		        	&& (! installJobs[i].isInstall()) 
		        	&& (! installJobs[i].isUninstall()))
	        	{
	        		
		        	Logger.getGlobalLogger().debug(this.getClass() + "shouldSkip: Offering = " + installJobs[i].getOffering().getIdentity().getId() + " checking if it's SDO");
		
		        	if (installJobs[i].getOffering().getIdentity().getId().startsWith(sca_offering_id))
		        	{
		        		boolean featureInstalled = false;
		        	
		        		// get the profile and see if the SDO feature is installed.
		        		// if it is installed just return true indicating
		        		// the sdo adding panel should be skipped since the user
		        		// is just adding features to an existing offering
		        		IProfile profileObject = installJobs[i].getAssociatedProfile();
		        		// Searches every installed offering in the profile, not just the SCA one.
		        		featureInstalled =  isFeatureInstalled(profileObject, agentOps, sdo_feature_id);
		    		        		
		        		
		        		
			        	Logger.getGlobalLogger().debug(this.getClass() + "shouldSkip : featureInstalled = " + featureInstalled);
	
		        		// Returning here stops the loop, so later jobs are not examined.
		        		if( featureInstalled == true)
			        	{
			        		// SDO is already present, nothing to warn about
			        		return true;
			        	}
		        		else
		        		{
		        			// if the feature will be installed
		        			// return false so the wizard shows the
		        			// warning panel
		        			if (! featureInstalled)
		        			{
		        				// For a rollback this reads the offering's currently installed
		        				// features; otherwise it reads the job's selected features.
		        				boolean featureGoingToBeInstalled = isFeatureGoingToBeInstalled(profileObject,
		        																				agentOps,
		        																				installJobs[i],
		        																				sdo_feature_id);
		        				Logger.getGlobalLogger().debug(this.getClass() + "shouldSkip : isFeatureGoingToBeInstalled = " + featureGoingToBeInstalled);

		        				if (featureGoingToBeInstalled)
		        				{
		        				
		        					
		        					if (installJobs[i].isRollback())
		        					{
		        					    warningMessage = 
		        							Messages.bind(Messages.sdoWarning_rollback_add_sdo_detailed_description_known,
		        							new Object [] { Messages.sdo_SCA_product_name, 
		        								            Messages.sdo_SDO });		        					
		        						return false;
		        					}
		        					else if (   (installJobs[i].isModify()) || 
		        							(installJobs[i].isUpdate()))
		        					{
			        					    warningMessage = 
			        							Messages.bind(Messages.sdoWarning_modify_detailed_description_installing_message, Messages.sdo_SDO);
		        						return false;
		        					}
		        					// SDO is coming, but the job is neither a rollback nor a
		        					// modify/update, so the panel is shown without changing
		        					// warningMessage.
		        					return false;
		        					
		        				}
		        			}	
		        		}
		        	}
	        	}
	        }
	        // No SCA job needed a warning, so the panel is skipped.
	        return true;
        }
        catch(Exception e)
		{
			Logger.getGlobalLogger().warning(this.getClass() +
		    "Exception detemining whether or not to skip SDO add warning. " +
		    "If you are adding SDO warning you must augment your profiles or create a new profile.");			
        	return true;
		}
	}
	
	
	/**
	 * Check if the feature is installed  
	 */
	private boolean isFeatureInstalled(IProfile profileObject,
			  						   IAgent agentObject, 
			  						   String featureID)
	{
        // Asks the agent for each offering's installed features and returns true on the first one
        // holding featureID; a profile with no offerings gives false.
        IOffering[] installedOfferings = profileObject.getInstalledOfferings();
        
        for (int i=0; i<installedOfferings.length; i++)
        {
        	Logger.getGlobalLogger().debug(this.getClass() + "isFeatureInstalled: Offering = " + installedOfferings[i].getIdentity().getId());

	        IFeature[] installedFeatures = agentObject.getInstalledFeatures(profileObject, installedOfferings[i]);
	        
	        Logger.getGlobalLogger().debug(this.getClass() + "isFeatureInstalled: Iterating through featured installed.  Number of features installed = " + installedFeatures.length);

	        if (isFeatureInFeatureArray(installedFeatures,featureID))
	        	return true;
	     
        }
        
        Logger.getGlobalLogger().debug(this.getClass() + "isFeatureInstalled: featureID = " + featureID + " not found.  Return false"  );
        return false;
	}
	
	
	/**
	 * Check if the feature will be installed after the upgrade  
	 */
	private boolean isFeatureGoingToBeInstalled(IProfile profileObject,
			  						   			IAgent agentObject, 
			  						   			IAgentJob job,
			  						   			String featureID)
	{

        // Chooses the feature set by job kind: a rollback uses what the agent reports installed
        // for this offering, any other job uses the job's feature array.
        IFeature[] allGoingToBeInstalledFeatures = null;
        
        if (job.isRollback())
        {
            allGoingToBeInstalledFeatures = agentObject.getInstalledFeatures(profileObject, job.getOffering());
        }
        else
        {
            allGoingToBeInstalledFeatures = job.getFeaturesArray();        	
        }
        
        Logger.getGlobalLogger().debug(this.getClass() + "isFeatureGoingToBeInstalled: Offering = " + job.getOffering().getIdentity().getId());
        Logger.getGlobalLogger().debug(this.getClass() + "isFeatureGoingToBeInstalled: Iterating through featured installed.  Number of features installed = " + allGoingToBeInstalledFeatures.length);
        
        if (isFeatureInFeatureArray(allGoingToBeInstalledFeatures, featureID))
        	return true;
        
        Logger.getGlobalLogger().debug(this.getClass() + "isFeatureGoingToBeInstalled: featureID = " + featureID + " not found.  Return false");

        return false;
	}
	
	
	private boolean isFeatureInFeatureArray(IFeature[] features, String featureID)
	{
        // Linear scan with exact equals on each identity id; an empty array returns false.
        for (int j=0; j<features.length; j++)
        {
        	Logger.getGlobalLogger().debug(this.getClass() + "isFeatureInFeatureArray: feature["+j+"] = " + features[j].getIdentity().getId() + " looking for : " + featureID);
	        if (features[j].getIdentity().getId().equals(featureID))
	        {
	                Logger.getGlobalLogger().debug(this.getClass() + "isFeatureInFeatureArray: featuredID " + featureID  + " found. Return true for isFeatureInstalled" );
	                return true;
	        }
	    }    
        return false;	
	}
	
	
	/**
	 * Returns true when "-silent" appears anywhere in the eclipse.commands property, even inside a
	 * longer token such as "-silentX". A present value is cached on the first call; an absent
	 * property is read again on each call.
	 */
	public boolean isSilent()
	{
		if (m_sEclipseCmd == null)
		{
			m_sEclipseCmd = System.getProperties().getProperty(S_ECLIPSE_COMMANDS);
		}

		if (m_sEclipseCmd != null && m_sEclipseCmd.indexOf(S_SILENT_ARG) >= 0)
			return true;

		return false;
	}
	
}

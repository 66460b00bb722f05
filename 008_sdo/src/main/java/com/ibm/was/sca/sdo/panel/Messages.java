/*
 * Holds the localized text for the SDO warning panels. The static initializer asks Eclipse NLS to
 * load the properties bundle named by BUNDLE_NAME and assign each entry to the public static
 * String field whose name matches its key. Panel code reads the fields directly, filling their
 * placeholders through bind.
 */
package com.ibm.was.sca.sdo.panel;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, resolved by NLS; renaming a field needs the matching key
	 * renamed in the bundle.
	 */
	private static final String BUNDLE_NAME = "com.ibm.was.sca.sdo.panel.messages"; //$NON-NLS-1$

	// Common resources
	public static String sdo_SCA_product_name;
	public static String sdo_SDO;
	/**
	 * Prefixed to every detailed text; its length also sets how many leading characters
	 * SDOAddWarning shows in bold.
	 */
	public static String sdoWarning_attention;


	// sdoWarning for adding SDO to SCA
	public static String sdoWarning_modify_high_level_description;
	public static String sdoWarning_modify_warning_message;
	public static String sdoWarning_modify_detailed_description;
	public static String sdoWarning_modify_detailed_description_installing_title;
	public static String sdoWarning_modify_detailed_description_installing_message;
	public static String sdoWarning_modify_detailed_description_removing_title;
	public static String sdoWarning_modify_detailed_description_removing_message;
	
	public static String sdoWarning_update_high_level_description;
	public static String sdoWarning_update_warning_message;
	public static String sdoWarning_update_detailed_description;
	public static String sdoWarning_update_detailed_description_installing_title;
	public static String sdoWarning_update_detailed_description_installing_message;
	public static String sdoWarning_update_detailed_description_removing_title;
	public static String sdoWarning_update_detailed_description_removing_message;

	public static String sdoWarning_rollback_high_level_description;
	public static String sdoWarning_rollback_detailed_description;
	public static String sdoWarning_rollback_warning_message;
	
	/**
	 * The "known" rollback texts are the ones the panel actually binds for rollback jobs.
	 */
	public static String sdoWarning_rollback_high_level_description_known;
	public static String sdoWarning_rollback_warning_message_known;
	public static String sdoWarning_rollback_detailed_description_known;
	
	public static String sdoWarning_rollback_add_sdo_high_level_description_known;
	public static String sdoWarning_rollback_add_sdo_warning_message_known;
	public static String sdoWarning_rollback_add_sdo_detailed_description_known;
	

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	
}

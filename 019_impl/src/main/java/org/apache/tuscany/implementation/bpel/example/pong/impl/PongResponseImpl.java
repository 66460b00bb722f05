package org.apache.tuscany.implementation.bpel.example.pong.impl;

import commonj.sdo.Type;

import org.apache.tuscany.implementation.bpel.example.pong.PongFactory;
import org.apache.tuscany.implementation.bpel.example.pong.PongResponse;
import org.apache.tuscany.sdo.impl.DataObjectBase;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>PongResponse</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.apache.tuscany.implementation.bpel.example.pong.impl.PongResponseImpl#getText <em>Text</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PongResponseImpl extends DataObjectBase implements PongResponse {
	/**
     * The feature id for the '<em><b>Text</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final int TEXT = 0;

    /**
     * The number of Sdo properties. 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final int SDO_PROPERTY_COUNT = 1;
    
    /**
     * The number of Extended (not Sdo) properties. 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final int EXTENDED_PROPERTY_COUNT = 0;
       
    /**
     * Internal index constants for the properties of this object.
     */
    public static final int INTERNAL_TEXT = 0;
    public static final int INTERNAL_PROPERTY_COUNT = 1;

    /**
     * Convert XMLSDODataObject internal integer constant to public property.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc v-->
     */
	protected int internalConvertIndex(int internalIndex)
	{
		switch (internalIndex) {
			case INTERNAL_TEXT:
				return TEXT;
		}
		return super.internalConvertIndex(internalIndex);
	}
	
	/**
     * The default value of the '{@link #getText() <em>Text</em>}' feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getText()
     * @generated
     * @ordered
     */
	protected static final String TEXT_DEFAULT_ = null;
    /**
     * The cache value of the '{@link #getText() <em>Text</em>}' feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getText()
     * @generated
     * @ordered
     */
	protected String text = TEXT_DEFAULT_;

	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the MetaObject for this class.
	 * @generated
	 */
	public Type getStaticType() {
		return ((PongFactoryImpl)PongFactory.INSTANCE).getPongResponse();
	}
	
	
	/**
	 * Returns the value of the '<em><b>Text</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Text</b></em>' feature.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Text</em>' feature
	 * @see #setText
	 * @generated
	 */
	public String getText() {
		return text;
	}

	
	/**
	 * Sets the value of the '{@link PongResponse#getText <em>Text</em>}' feature.
	 * <!-- begin-user-doc -->
	 * Sets the value of the '{@link PongResponse#getText <em>Text</em>}' feature.
	 * <!-- end-user-doc -->
	 * @param newText the new value of the '<em>Text</em>' feature
	 * @see #getText
	 * @generated
	 */
	public void setText(String newText) {
		text = newText;
	}

	

	
	/**
     * Get the value of a Feature using its id
     *
     * <!-- begin-user-doc -->
     * Get the value of a feature by id.
     * <!-- end-user-doc -->
     * @param featureID
     * @param resolve
     * @generated not
     */
	public Object get(int featureID, boolean resolve) {
		switch (featureID) {
			case TEXT:
				return getText();
		}
		return super.get(featureID, resolve);
	}
    
	/**
     * Set the value of a Feature using its id
     *
     * <!-- begin-user-doc -->
     * Set the value of a feature by id.
     * <!-- end-user-doc -->
     * @param featureID
     * @param newValue
     */
	public void set(int featureID, Object newValue) {
		switch (featureID) {
			case TEXT:
				setText((String)newValue);
				return;
		}
		super.set(featureID, newValue);
	}
    	
	/**
     * Unset the value of a Feature using its id
     *
     * <!-- begin-user-doc -->
     * Unset the value of a feature by id.
     * <!-- end-user-doc -->
     * @param featureID
     */
	public void unset(int featureID) {
		switch (featureID) {
			case TEXT:
				setText(TEXT_DEFAULT_);
				return;
		}
		super.unset(featureID);
	}
    
	/**
     * Check if the value of a Feature, using its id, is currently set
     *
     * <!-- begin-user-doc -->
     * Check if the value of a feature by id is currently set.
     * <!-- end-user-doc -->
     * @param featureID
     * @return if that feature is set.
     */
	public boolean isSet(int featureID) {
		switch (featureID) {
			case TEXT:
				return TEXT_DEFAULT_ == null ? text != null : !TEXT_DEFAULT_.equals(text);
		}
		return super.isSet(featureID);
	}
    
	/**
   	 * Return the string representation of the object
     *
     * <!-- begin-user-doc -->
     * Return the string representation of the object
     * <!-- end-user-doc -->
   	 * @return the string representation of the object
     * @generated not
     */
	public String toString() {

		if (isProxy(this)) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (text: ");
		result.append(text);
		result.append(')');
		return result.toString();
	}

} // end of class PongResponseImpl

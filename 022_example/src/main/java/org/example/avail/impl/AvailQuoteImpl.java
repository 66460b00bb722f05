package org.example.avail.impl;

import commonj.sdo.Type;

import java.util.Collection;
import java.util.List;

import org.apache.tuscany.sdo.impl.DataObjectBase;
import org.example.avail.AvailFactory;
import org.example.avail.AvailQuote;
import org.example.avail.AvailRequest;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Avail Quote</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.example.avail.impl.AvailQuoteImpl#getAvailRequest <em>Avail Request</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AvailQuoteImpl extends DataObjectBase implements AvailQuote {
	/**
	 * <!-- begin-user-doc -->
	 * This static constant identifies this type's getter method.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public final static int AVAIL_REQUEST = 0;

	/**
	 * <!-- begin-user-doc -->
	 * This static constant identifies the static properties of this type.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public final static int SDO_PROPERTY_COUNT = 1;

	/**
	 * <!-- begin-user-doc -->
	 * This static constant identifies the static internal properties of this type (properties that start with "_").
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public final static int _INTERNAL_AVAIL_REQUEST = 0;
	public final static int INTERNAL_PROPERTY_COUNT = 1;

	public final static int EXTENDED_PROPERTY_COUNT = 0;

	/**
	 * <!-- begin-user-doc -->
	 * Converts the type's internal property (those properties starting with "_") to private index.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected int internalConvertIndex(int index){
		switch(index) {
		  case AvailQuoteImpl._INTERNAL_AVAIL_REQUEST: return AvailQuoteImpl.AVAIL_REQUEST;
			default: break;
		}
		return super.internalConvertIndex(index);
	}

	/**
	 * <!-- begin-user-doc -->
	 * The list of values for the maximum '<em><b>Avail Request</b></em>' property is stored here.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected List availRequest = null;
	
	public AvailQuoteImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the Type corresponding to this DataObject.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Type getStaticType()
	{
    return ((AvailFactoryImpl)AvailFactory.INSTANCE).getAvailQuote();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the number of static properties of this type.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getStaticPropertyCount()
	{
		return SDO_PROPERTY_COUNT;
	}

	/**
	 * Returns the value of the '<em><b>Avail Request</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <!-- begin-model-doc -->  <!-- end-model-doc -->
	 * @return the value of the '<em>Avail Request</em>'.
	 * @generated
	 */
	public List getAvailRequest() {
		if (availRequest == null) {
			availRequest = createPropertyList(ListKind.CONTAINMENT, AvailRequest.class, AVAIL_REQUEST, 0);
		}
		return availRequest;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Internal DataObject implementation override.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ChangeContext inverseRemove(Object otherEnd, int propertyIndex, ChangeContext changeContext) {
		switch (propertyIndex) {
		  case AVAIL_REQUEST: return removeFromList(getAvailRequest(), otherEnd, changeContext);
	  	}
	  	return super.inverseRemove(otherEnd, propertyIndex, changeContext);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Override the DataObjectHelper's get functionality for this DataObject's properties.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object get(int propertyIndex, boolean resolve) {
		switch (propertyIndex){
		    case AVAIL_REQUEST: return getAvailRequest();
	  	}
	  	return super.get(propertyIndex, resolve);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Override the DataObjectHelper's set functionality for this DataObject's properties.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void set(int propertyIndex, Object value){
		switch (propertyIndex){
		    case AVAIL_REQUEST: getAvailRequest().clear(); getAvailRequest().addAll((Collection)value);return;
	  	}
	  	super.set(propertyIndex,value);
		return;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Override the DataObjectHelper's unset functionality for this DataObject's properties.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unset(int propertyIndex){
		switch (propertyIndex){
		    case AVAIL_REQUEST: getAvailRequest().clear();return;
		}
		super.unset(propertyIndex);

		return;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Override the DataObjectHelper's isSet functionality for this DataObject's properties.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSet(int propertyIndex){
		switch (propertyIndex) {
		case AVAIL_REQUEST: return availRequest != null && !availRequest.isEmpty();
		}
	  	return super.isSet(propertyIndex);
	}

} //AvailQuoteImpl

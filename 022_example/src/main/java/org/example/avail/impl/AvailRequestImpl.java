package org.example.avail.impl;

import commonj.sdo.Type;

import java.math.BigInteger;

import org.apache.tuscany.sdo.impl.DataObjectBase;
import org.example.avail.AvailFactory;
import org.example.avail.AvailRequest;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Avail Request</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.example.avail.impl.AvailRequestImpl#getWidgetId <em>Widget Id</em>}</li>
 *   <li>{@link org.example.avail.impl.AvailRequestImpl#getRequestedQuantity <em>Requested Quantity</em>}</li>
 *   <li>{@link org.example.avail.impl.AvailRequestImpl#isQuantityAvail <em>Quantity Avail</em>}</li>
 *   <li>{@link org.example.avail.impl.AvailRequestImpl#getShipDate <em>Ship Date</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AvailRequestImpl extends DataObjectBase implements AvailRequest {
	/**
	 * <!-- begin-user-doc --> 
	 * This static constant identifies this type's getter method.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public final static int WIDGET_ID = 0;

	/**
	 * <!-- begin-user-doc -->
	 * This static constant identifies this type's getter method.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public final static int REQUESTED_QUANTITY = 1;

	/**
	 * <!-- begin-user-doc -->
	 * This static constant identifies this type's getter method.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public final static int QUANTITY_AVAIL = 2;

	/**
	 * <!-- begin-user-doc -->
	 * This static constant identifies this type's getter method.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public final static int SHIP_DATE = 3;

	/**
	 * <!-- begin-user-doc -->
	 * This static constant identifies the static properties of this type.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public final static int SDO_PROPERTY_COUNT = 4;

	/**
	 * <!-- begin-user-doc -->
	 * This static constant identifies the static internal properties of this type (properties that start with "_").
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public final static int _INTERNAL_WIDGET_ID = 0;
	public final static int _INTERNAL_REQUESTED_QUANTITY = 1;
	public final static int _INTERNAL_QUANTITY_AVAIL = 2;
	public final static int _INTERNAL_SHIP_DATE = 3;
	public final static int INTERNAL_PROPERTY_COUNT = 4;

	public final static int EXTENDED_PROPERTY_COUNT = 0;

	/**
	 * <!-- begin-user-doc -->
	 * Converts the type's internal property (those properties starting with "_") to private index.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected int internalConvertIndex(int index){
		switch(index) {
		  case AvailRequestImpl._INTERNAL_WIDGET_ID: return AvailRequestImpl.WIDGET_ID;
		  case AvailRequestImpl._INTERNAL_REQUESTED_QUANTITY: return AvailRequestImpl.REQUESTED_QUANTITY;
		  case AvailRequestImpl._INTERNAL_QUANTITY_AVAIL: return AvailRequestImpl.QUANTITY_AVAIL;
		  case AvailRequestImpl._INTERNAL_SHIP_DATE: return AvailRequestImpl.SHIP_DATE;
			default: break;
		}
		return super.internalConvertIndex(index);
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

	public AvailRequestImpl() {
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
    return ((AvailFactoryImpl)AvailFactory.INSTANCE).getAvailRequest();
	}

	/**
	 * <!-- begin-user-doc --> The default value of the '<em><b>Widget Id</b></em>' property. <!-- end-user-doc -->
	 * @see #getWidgetId()
	 * @generated
	 */
	protected final static BigInteger WIDGET_ID_DEFAULT_ = null;

	/**
	 * <!-- begin-user-doc --> The cached value of the '<em><b>Widget Id</b></em>' attribute. <!-- end-user-doc -->
	 * @see #getWidgetId()
	 * @generated
	 * @ordered
	 */
	protected BigInteger widgetId = WIDGET_ID_DEFAULT_;

	/**
	 * This records if property was set or not
	 * @generated
	 */
	protected boolean widgetId_set_ = false;

	/**
	 * <!-- begin-user-doc --> Returns the value of the '<em><b>Widget Id</b></em>' attribute. <!-- end-user-doc -->
	 * <!-- begin-model-doc --> <!-- end-model-doc -->
	 * @return the value of the '<em>Widget Id</em>' attribute.
	 * @see #setWidgetId(BigInteger)
	 * @generated
	 */
	public BigInteger getWidgetId() {
		return widgetId;
	}

	/**
	 * <!-- begin-user-doc --> Sets the value of the '{@link org.example.avail.AvailRequest#getWidgetId <em>Widget Id</em>}' attribute. <!-- end-user-doc -->
	 * @param newWidgetId the new value of the '<em>Widget Id</em>' attribute.
	 * @see #getWidgetId()
	 * @generated
	 */
	public void setWidgetId(BigInteger newWidgetId) {
		BigInteger oldWidgetId = widgetId;
		widgetId = newWidgetId;
		boolean oldWidgetId_set_ = widgetId_set_;
		widgetId_set_ = true;
		if (isNotifying())
			notify(ChangeKind.SET, WIDGET_ID, oldWidgetId, widgetId, !oldWidgetId_set_);
	}

	/**
	 * Unsets the value of '{@link org.example.avail.AvailRequest#getWidgetId <em>Widget Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetWidgetId()
	 * @see #getWidgetId()
	 * @generated
	 */
	public void unsetWidgetId() {
		BigInteger oldWidgetId = widgetId;
		boolean oldWidgetId_set_ = widgetId_set_;
		widgetId = WIDGET_ID_DEFAULT_;
		widgetId_set_ = false;
		if (isNotifying())
			notify(ChangeKind.UNSET, WIDGET_ID, oldWidgetId, WIDGET_ID_DEFAULT_, oldWidgetId_set_);
	}

	/**
	 * Returns whether the value of the '{@link org.example.avail.AvailRequest#getWidgetId <em>Widget Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Widget Id</em>' attribute is set.
	 * @see #unsetWidgetId()
	 * @see #getWidgetId()
	 * @generated
	 */
	public boolean isSetWidgetId() {
		return widgetId_set_;
	}

	/**
	 * <!-- begin-user-doc --> The default value of the '<em><b>Requested Quantity</b></em>' property. <!-- end-user-doc -->
	 * @see #getRequestedQuantity()
	 * @generated
	 */
	protected final static int REQUESTED_QUANTITY_DEFAULT_ = 0;

	/**
	 * <!-- begin-user-doc --> The cached value of the '<em><b>Requested Quantity</b></em>' attribute. <!-- end-user-doc -->
	 * @see #getRequestedQuantity()
	 * @generated
	 * @ordered
	 */
	protected int requestedQuantity = REQUESTED_QUANTITY_DEFAULT_;

	/**
	 * This records if property was set or not
	 * @generated
	 */
	protected boolean requestedQuantity_set_ = false;

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the value of the '<em><b>Requested Quantity</b></em>' attribute.
	 * <p>The default value of this property is <code>0</code>.</p>
	 * <!-- end-user-doc --> 
	 * <!-- begin-model-doc --> 
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Requested Quantity</em>' attribute.
	 * @see #setRequestedQuantity(int)
	 * @generated
	 */
	public int getRequestedQuantity() {
		return requestedQuantity;
	}

	/**
	 * <!-- begin-user-doc --> Sets the value of the '{@link org.example.avail.AvailRequest#getRequestedQuantity <em>Requested Quantity</em>}' attribute. <!-- end-user-doc -->
	 * @param newRequestedQuantity the new value of the '<em>Requested Quantity</em>' attribute.
	 * @see #getRequestedQuantity()
	 * @generated
	 */
	public void setRequestedQuantity(int newRequestedQuantity) {
		int oldRequestedQuantity = requestedQuantity;
		requestedQuantity = newRequestedQuantity;
		boolean oldRequestedQuantity_set_ = requestedQuantity_set_;
		requestedQuantity_set_ = true;
		if (isNotifying())
			notify(ChangeKind.SET, REQUESTED_QUANTITY, oldRequestedQuantity, requestedQuantity, !oldRequestedQuantity_set_);
	}

	/**
	 * Unsets the value of '{@link org.example.avail.AvailRequest#getRequestedQuantity <em>Requested Quantity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetRequestedQuantity()
	 * @see #getRequestedQuantity()
	 * @generated
	 */
	public void unsetRequestedQuantity() {
		int oldRequestedQuantity = requestedQuantity;
		boolean oldRequestedQuantity_set_ = requestedQuantity_set_;
		requestedQuantity = REQUESTED_QUANTITY_DEFAULT_;
		requestedQuantity_set_ = false;
		if (isNotifying())
			notify(ChangeKind.UNSET, REQUESTED_QUANTITY, oldRequestedQuantity, REQUESTED_QUANTITY_DEFAULT_, oldRequestedQuantity_set_);
	}

	/**
	 * Returns whether the value of the '{@link org.example.avail.AvailRequest#getRequestedQuantity <em>Requested Quantity</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Requested Quantity</em>' attribute is set.
	 * @see #unsetRequestedQuantity()
	 * @see #getRequestedQuantity()
	 * @generated
	 */
	public boolean isSetRequestedQuantity() {
		return requestedQuantity_set_;
	}

	/**
	 * <!-- begin-user-doc --> The default value of the '<em><b>Quantity Avail</b></em>' property. <!-- end-user-doc -->
	 * @see #isQuantityAvail()
	 * @generated
	 */
	protected final static boolean QUANTITY_AVAIL_DEFAULT_ = false;

	/**
	 * <!-- begin-user-doc --> The cached value of the '<em><b>Quantity Avail</b></em>' attribute. <!-- end-user-doc -->
	 * @see #isQuantityAvail()
	 * @generated
	 * @ordered
	 */
	protected boolean quantityAvail = QUANTITY_AVAIL_DEFAULT_;

	/**
	 * This records if property was set or not
	 * @generated
	 */
	protected boolean quantityAvail_set_ = false;

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the value of the '<em><b>Quantity Avail</b></em>' attribute.
	 * <p>The default value of this property is <code>false</code>.</p>
	 * <!-- end-user-doc --> 
	 * <!-- begin-model-doc --> 
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Quantity Avail</em>' attribute.
	 * @see #setQuantityAvail(boolean)
	 * @generated
	 */
	public boolean isQuantityAvail() {
		return quantityAvail;
	}

	/**
	 * <!-- begin-user-doc --> Sets the value of the '{@link org.example.avail.AvailRequest#isQuantityAvail <em>Quantity Avail</em>}' attribute. <!-- end-user-doc -->
	 * @param newQuantityAvail the new value of the '<em>Quantity Avail</em>' attribute.
	 * @see #isQuantityAvail()
	 * @generated
	 */
	public void setQuantityAvail(boolean newQuantityAvail) {
		boolean oldQuantityAvail = quantityAvail;
		quantityAvail = newQuantityAvail;
		boolean oldQuantityAvail_set_ = quantityAvail_set_;
		quantityAvail_set_ = true;
		if (isNotifying())
			notify(ChangeKind.SET, QUANTITY_AVAIL, oldQuantityAvail, quantityAvail, !oldQuantityAvail_set_);
	}

	/**
	 * Unsets the value of '{@link org.example.avail.AvailRequest#isQuantityAvail <em>Quantity Avail</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetQuantityAvail()
	 * @see #isQuantityAvail()
	 * @generated
	 */
	public void unsetQuantityAvail() {
		boolean oldQuantityAvail = quantityAvail;
		boolean oldQuantityAvail_set_ = quantityAvail_set_;
		quantityAvail = QUANTITY_AVAIL_DEFAULT_;
		quantityAvail_set_ = false;
		if (isNotifying())
			notify(ChangeKind.UNSET, QUANTITY_AVAIL, oldQuantityAvail, QUANTITY_AVAIL_DEFAULT_, oldQuantityAvail_set_);
	}

	/**
	 * Returns whether the value of the '{@link org.example.avail.AvailRequest#isQuantityAvail <em>Quantity Avail</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Quantity Avail</em>' attribute is set.
	 * @see #unsetQuantityAvail()
	 * @see #isQuantityAvail()
	 * @generated
	 */
	public boolean isSetQuantityAvail() {
		return quantityAvail_set_;
	}

	/**
	 * <!-- begin-user-doc --> The default value of the '<em><b>Ship Date</b></em>' property. <!-- end-user-doc -->
	 * @see #getShipDate()
	 * @generated
	 */
	protected final static String SHIP_DATE_DEFAULT_ = null;

	/**
	 * <!-- begin-user-doc --> The cached value of the '<em><b>Ship Date</b></em>' attribute. <!-- end-user-doc -->
	 * @see #getShipDate()
	 * @generated
	 * @ordered
	 */
	protected String shipDate = SHIP_DATE_DEFAULT_;

	/**
	 * This records if property was set or not
	 * @generated
	 */
	protected boolean shipDate_set_ = false;

	/**
	 * <!-- begin-user-doc --> Returns the value of the '<em><b>Ship Date</b></em>' attribute. <!-- end-user-doc -->
	 * <!-- begin-model-doc --> <!-- end-model-doc -->
	 * @return the value of the '<em>Ship Date</em>' attribute.
	 * @see #setShipDate(String)
	 * @generated
	 */
	public String getShipDate() {
		return shipDate;
	}

	/**
	 * <!-- begin-user-doc --> Sets the value of the '{@link org.example.avail.AvailRequest#getShipDate <em>Ship Date</em>}' attribute. <!-- end-user-doc -->
	 * @param newShipDate the new value of the '<em>Ship Date</em>' attribute.
	 * @see #getShipDate()
	 * @generated
	 */
	public void setShipDate(String newShipDate) {
		String oldShipDate = shipDate;
		shipDate = newShipDate;
		boolean oldShipDate_set_ = shipDate_set_;
		shipDate_set_ = true;
		if (isNotifying())
			notify(ChangeKind.SET, SHIP_DATE, oldShipDate, shipDate, !oldShipDate_set_);
	}

	/**
	 * Unsets the value of '{@link org.example.avail.AvailRequest#getShipDate <em>Ship Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetShipDate()
	 * @see #getShipDate()
	 * @generated
	 */
	public void unsetShipDate() {
		String oldShipDate = shipDate;
		boolean oldShipDate_set_ = shipDate_set_;
		shipDate = SHIP_DATE_DEFAULT_;
		shipDate_set_ = false;
		if (isNotifying())
			notify(ChangeKind.UNSET, SHIP_DATE, oldShipDate, SHIP_DATE_DEFAULT_, oldShipDate_set_);
	}

	/**
	 * Returns whether the value of the '{@link org.example.avail.AvailRequest#getShipDate <em>Ship Date</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Ship Date</em>' attribute is set.
	 * @see #unsetShipDate()
	 * @see #getShipDate()
	 * @generated
	 */
	public boolean isSetShipDate() {
		return shipDate_set_;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Override the DataObjectHelper's get functionality for this DataObject's properties.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object get(int propertyIndex, boolean resolve) {
		switch (propertyIndex){
		    case WIDGET_ID: return getWidgetId();
		    case REQUESTED_QUANTITY: return new Integer(getRequestedQuantity());
		    case QUANTITY_AVAIL: return (isQuantityAvail() ? Boolean.TRUE : Boolean.FALSE);
		    case SHIP_DATE: return getShipDate();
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
		    case WIDGET_ID: setWidgetId((BigInteger)value);return;
		    case REQUESTED_QUANTITY: setRequestedQuantity(((Integer)value).intValue());return;
		    case QUANTITY_AVAIL: setQuantityAvail(((Boolean)value).booleanValue());return;
		    case SHIP_DATE: setShipDate((String)value);return;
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
		    case WIDGET_ID: unsetWidgetId();return;
		    case REQUESTED_QUANTITY: unsetRequestedQuantity();return;
		    case QUANTITY_AVAIL: unsetQuantityAvail();return;
		    case SHIP_DATE: unsetShipDate();return;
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
		    case WIDGET_ID: return isSetWidgetId();
		    case REQUESTED_QUANTITY: return isSetRequestedQuantity();
		    case QUANTITY_AVAIL: return isSetQuantityAvail();
		    case SHIP_DATE: return isSetShipDate();
		}
	  	return super.isSet(propertyIndex);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Override the base toString for this DataObject
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (isProxy(this)) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (widgetId: ");
	  	if (widgetId_set_){ result.append(widgetId); } else { result.append("<unset>"); }
		result.append(", requestedQuantity: ");
		if (requestedQuantity_set_) {result.append(requestedQuantity);} else {result.append("<unset>");}
		result.append(", quantityAvail: ");
		if (quantityAvail_set_) {result.append(quantityAvail);} else {result.append("<unset>");}
		result.append(", shipDate: ");
	  	if (shipDate_set_){ result.append(shipDate); } else { result.append("<unset>"); }
		result.append(')');
		return result.toString();
	}

} //AvailRequestImpl

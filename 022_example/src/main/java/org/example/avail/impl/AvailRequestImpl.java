package org.example.avail.impl;

import commonj.sdo.Type;

import java.math.BigInteger;

import org.apache.tuscany.sdo.impl.DataObjectBase;
import org.example.avail.AvailFactory;
import org.example.avail.AvailRequest;

public class AvailRequestImpl extends DataObjectBase implements AvailRequest {

	/**
	 * @generated
	 */
	public static final int WIDGET_ID = 0;
	/**
	 * @generated
	 */
	public static final int REQUESTED_QUANTITY = 1;
	/**
	 * @generated
	 */
	public static final int QUANTITY_AVAIL = 2;
	/**
	 * @generated
	 */
	public static final int SHIP_DATE = 3;
	/**
	 * The flattened number of properties
	 * @generated
	 */
	public static final int SDO_PROPERTY_COUNT = 4;

	public static final int EXTENDED_PROPERTY_COUNT = 0;

	public static final int INTERNAL_WIDGET_ID = 0;

	public static final int INTERNAL_REQUESTED_QUANTITY = 1;

	public static final int INTERNAL_QUANTITY_AVAIL = 2;

	public static final int INTERNAL_SHIP_DATE = 3;

	public static final int INTERNAL_PROPERTY_COUNT = 4;

	/**
	 * Maps an internal property index to its SDO property index
	 * @generated
	 */
	protected int internalConvertIndex(int index) {
		switch (index) {
			case INTERNAL_WIDGET_ID:
				return WIDGET_ID;
			case INTERNAL_REQUESTED_QUANTITY:
				return REQUESTED_QUANTITY;
			case INTERNAL_QUANTITY_AVAIL:
				return QUANTITY_AVAIL;
			case INTERNAL_SHIP_DATE:
				return SHIP_DATE;
		}
		return super.internalConvertIndex(index);
	}

	protected static final BigInteger WIDGET_ID_DEFAULT_ = null;
	protected BigInteger widgetId = WIDGET_ID_DEFAULT_;
	protected boolean widgetId_set_ = false;	

	protected static final int REQUESTED_QUANTITY_DEFAULT_ = 0;
	protected int requestedQuantity = REQUESTED_QUANTITY_DEFAULT_;
	protected boolean requestedQuantity_set_ = false;	

	protected static final boolean QUANTITY_AVAIL_DEFAULT_ = false;
	protected boolean quantityAvail = QUANTITY_AVAIL_DEFAULT_;
	protected boolean quantityAvail_set_ = false;	

	protected static final String SHIP_DATE_DEFAULT_ = null;
	protected String shipDate = SHIP_DATE_DEFAULT_;
	protected boolean shipDate_set_ = false;	
	
	
	public AvailRequestImpl() {
		super();
	}
	
	/**
	 * @generated
	 */
	public Type getStaticType() {
		return ((AvailFactoryImpl)AvailFactory.INSTANCE).getAvailRequest();
	}
	
	/**
	 * @generated
	 */
	public BigInteger getWidgetId() {
		return widgetId;
	}

	/**
	 * Notification kind 1 is a set, 2 an unset.
	 * @generated
	 */
	public void setWidgetId(BigInteger newWidgetId) {
		BigInteger oldWidgetId = widgetId;
		widgetId = newWidgetId;
		boolean oldWidgetId_set_ = widgetId_set_;		
		widgetId_set_ = true;		
		if (isNotifying()) {
			notify(1, WIDGET_ID, oldWidgetId, widgetId, !oldWidgetId_set_);
		}
	}
	
	/**
	 * @generated
	 */
	public void unsetWidgetId() {
		BigInteger oldWidgetId = widgetId;
		boolean oldWidgetId_set_ = widgetId_set_;		
		widgetId = WIDGET_ID_DEFAULT_;		
		widgetId_set_ = false;		
		if (isNotifying()) {
			notify(2, WIDGET_ID, oldWidgetId, WIDGET_ID_DEFAULT_, oldWidgetId_set_);
		}
	}

	/**
	 * @generated
	 */
	public boolean isSetWidgetId() {
		return widgetId_set_;
	}

	/**
	 * @generated
	 */
	public int getRequestedQuantity() {
		return requestedQuantity;
	}

	/**
	 * @generated
	 */
	public void setRequestedQuantity(int newRequestedQuantity) {
		int oldRequestedQuantity = requestedQuantity;
		requestedQuantity = newRequestedQuantity;
		boolean oldRequestedQuantity_set_ = requestedQuantity_set_;		
		requestedQuantity_set_ = true;		
		if (isNotifying()) {
			notify(1, REQUESTED_QUANTITY, oldRequestedQuantity, requestedQuantity, !oldRequestedQuantity_set_);
		}
	}
	
	/**
	 * @generated
	 */
	public void unsetRequestedQuantity() {
		int oldRequestedQuantity = requestedQuantity;
		boolean oldRequestedQuantity_set_ = requestedQuantity_set_;		
		requestedQuantity = REQUESTED_QUANTITY_DEFAULT_;		
		requestedQuantity_set_ = false;		
		if (isNotifying()) {
			notify(2, REQUESTED_QUANTITY, oldRequestedQuantity, REQUESTED_QUANTITY_DEFAULT_, oldRequestedQuantity_set_);
		}
	}

	/**
	 * @generated
	 */
	public boolean isSetRequestedQuantity() {
		return requestedQuantity_set_;
	}

	/**
	 * @generated
	 */
	public boolean isQuantityAvail() {
		return quantityAvail;
	}

	/**
	 * @generated
	 */
	public void setQuantityAvail(boolean newQuantityAvail) {
		boolean oldQuantityAvail = quantityAvail;
		quantityAvail = newQuantityAvail;
		boolean oldQuantityAvail_set_ = quantityAvail_set_;		
		quantityAvail_set_ = true;		
		if (isNotifying()) {
			notify(1, QUANTITY_AVAIL, oldQuantityAvail, quantityAvail, !oldQuantityAvail_set_);
		}
	}
	
	/**
	 * @generated
	 */
	public void unsetQuantityAvail() {
		boolean oldQuantityAvail = quantityAvail;
		boolean oldQuantityAvail_set_ = quantityAvail_set_;		
		quantityAvail = QUANTITY_AVAIL_DEFAULT_;		
		quantityAvail_set_ = false;		
		if (isNotifying()) {
			notify(2, QUANTITY_AVAIL, oldQuantityAvail, QUANTITY_AVAIL_DEFAULT_, oldQuantityAvail_set_);
		}
	}

	/**
	 * @generated
	 */
	public boolean isSetQuantityAvail() {
		return quantityAvail_set_;
	}

	/**
	 * @generated
	 */
	public String getShipDate() {
		return shipDate;
	}

	/**
	 * @generated
	 */
	public void setShipDate(String newShipDate) {
		String oldShipDate = shipDate;
		shipDate = newShipDate;
		boolean oldShipDate_set_ = shipDate_set_;		
		shipDate_set_ = true;		
		if (isNotifying()) {
			notify(1, SHIP_DATE, oldShipDate, shipDate, !oldShipDate_set_);
		}
	}
	
	/**
	 * @generated
	 */
	public void unsetShipDate() {
		String oldShipDate = shipDate;
		boolean oldShipDate_set_ = shipDate_set_;		
		shipDate = SHIP_DATE_DEFAULT_;		
		shipDate_set_ = false;		
		if (isNotifying()) {
			notify(2, SHIP_DATE, oldShipDate, SHIP_DATE_DEFAULT_, oldShipDate_set_);
		}
	}

	/**
	 * @generated
	 */
	public boolean isSetShipDate() {
		return shipDate_set_;
	}

	/**
	 * @generated
	 */
	public Object get(int propertyIndex, boolean resolve) {
		switch (propertyIndex) {
			case WIDGET_ID:
				return getWidgetId();
			case REQUESTED_QUANTITY:
				return new java.lang.Integer(getRequestedQuantity());
			case QUANTITY_AVAIL:
				return isQuantityAvail()?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE;
			case SHIP_DATE:
				return getShipDate();
		}
		return super.get(propertyIndex, resolve);
	}

	/**
	 * @generated
	 */
	public void set(int propertyIndex, Object newValue) {
		switch (propertyIndex) {
			case WIDGET_ID:
				setWidgetId((BigInteger)newValue);
				return;
			case REQUESTED_QUANTITY:
				setRequestedQuantity(((java.lang.Integer)newValue).intValue());
				return;
			case QUANTITY_AVAIL:
				setQuantityAvail(((java.lang.Boolean)newValue).booleanValue());
				return;
			case SHIP_DATE:
				setShipDate((String)newValue);
				return;
		}
		super.set(propertyIndex, newValue);
	}

	/**
	 * @generated
	 */
	public void unset(int propertyIndex) {
		switch (propertyIndex) {
			case WIDGET_ID:
				unsetWidgetId();
				return;
			case REQUESTED_QUANTITY:
				unsetRequestedQuantity();
				return;
			case QUANTITY_AVAIL:
				unsetQuantityAvail();
				return;
			case SHIP_DATE:
				unsetShipDate();
				return;
		}
		super.unset(propertyIndex);
	}

	/**
	 * @generated
	 */
	public boolean isSet(int propertyIndex) {
		switch (propertyIndex) {
			case WIDGET_ID:
				return isSetWidgetId();
			case REQUESTED_QUANTITY:
				return isSetRequestedQuantity();
			case QUANTITY_AVAIL:
				return isSetQuantityAvail();
			case SHIP_DATE:
				return isSetShipDate();
		}
		return super.isSet(propertyIndex);
	}

	/**
	 * @generated
	 */
	public String toString() {
		if (isProxy(this)) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (widgetId: ");
		if (widgetId_set_) result.append(widgetId); else result.append("<unset>");
		result.append(", requestedQuantity: ");
		if (requestedQuantity_set_) result.append(requestedQuantity); else result.append("<unset>");
		result.append(", quantityAvail: ");
		if (quantityAvail_set_) result.append(quantityAvail); else result.append("<unset>");
		result.append(", shipDate: ");
		if (shipDate_set_) result.append(shipDate); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}

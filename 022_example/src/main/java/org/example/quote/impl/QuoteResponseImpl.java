package org.example.quote.impl;

import commonj.sdo.Type;

import java.math.BigInteger;

import org.apache.tuscany.sdo.impl.DataObjectBase;
import org.eclipse.emf.common.notify.Notification;
import org.example.quote.QuoteFactory;
import org.example.quote.QuoteResponse;

/**
 * An implementation of the model object '<em><b>Quote Response</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.example.quote.impl.QuoteResponseImpl#getWidgetId <em>Widget Id</em>}</li>
 *   <li>{@link org.example.quote.impl.QuoteResponseImpl#getUnitPrice <em>Unit Price</em>}</li>
 *   <li>{@link org.example.quote.impl.QuoteResponseImpl#getRequestedQuantity <em>Requested Quantity</em>}</li>
 *   <li>{@link org.example.quote.impl.QuoteResponseImpl#isFillOrder <em>Fill Order</em>}</li>
 *   <li>{@link org.example.quote.impl.QuoteResponseImpl#getShipDate <em>Ship Date</em>}</li>
 *   <li>{@link org.example.quote.impl.QuoteResponseImpl#getTaxRate <em>Tax Rate</em>}</li>
 *   <li>{@link org.example.quote.impl.QuoteResponseImpl#getTotalCost <em>Total Cost</em>}</li>
 * </ul>
 * </p>
 */
public class QuoteResponseImpl extends DataObjectBase implements QuoteResponse {
	/**
	 * The feature id for the '<em><b>Widget Id</b></em>' property.
	 */
	public static final int WIDGET_ID = 0;

	/**
	 * The feature id for the '<em><b>Unit Price</b></em>' property.
	 */
	public static final int UNIT_PRICE = WIDGET_ID + 1;

	/**
	 * The feature id for the '<em><b>Requested Quantity</b></em>' property.
	 */
	public static final int REQUESTED_QUANTITY = UNIT_PRICE + 1;

	/**
	 * The feature id for the '<em><b>Fill Order</b></em>' property.
	 */
	public static final int FILL_ORDER = REQUESTED_QUANTITY + 1;

	/**
	 * The feature id for the '<em><b>Ship Date</b></em>' property.
	 */
	public static final int SHIP_DATE = FILL_ORDER + 1;

	/**
	 * The feature id for the '<em><b>Tax Rate</b></em>' property.
	 */
	public static final int TAX_RATE = SHIP_DATE + 1;

	/**
	 * The feature id for the '<em><b>Total Cost</b></em>' property.
	 */
	public static final int TOTAL_COST = TAX_RATE + 1;

	/**
	 * The number of properties (attributes and references) in the Quote Response
	 */
	public static final int SDO_PROPERTY_COUNT = TOTAL_COST + 1;

	/**
	 * The number extended properties (attributes and references) in the Quote Response
	 */
	public static final int EXTENDED_PROPERTY_COUNT = 0;

	/**
	 * Internal feature id for the '<em><b>Widget Id</b></em>' property.
	 */
	public static final int _INTERNAL_WIDGET_ID = 0;

	/**
	 * Internal feature id for the '<em><b>Unit Price</b></em>' property.
	 */
	public static final int _INTERNAL_UNIT_PRICE = _INTERNAL_WIDGET_ID + 1;

	/**
	 * Internal feature id for the '<em><b>Requested Quantity</b></em>' property.
	 */
	public static final int _INTERNAL_REQUESTED_QUANTITY = _INTERNAL_UNIT_PRICE + 1;

	/**
	 * Internal feature id for the '<em><b>Fill Order</b></em>' property.
	 */
	public static final int _INTERNAL_FILL_ORDER = _INTERNAL_REQUESTED_QUANTITY + 1;

	/**
	 * Internal feature id for the '<em><b>Ship Date</b></em>' property.
	 */
	public static final int _INTERNAL_SHIP_DATE = _INTERNAL_FILL_ORDER + 1;

	/**
	 * Internal feature id for the '<em><b>Tax Rate</b></em>' property.
	 */
	public static final int _INTERNAL_TAX_RATE = _INTERNAL_SHIP_DATE + 1;

	/**
	 * Internal feature id for the '<em><b>Total Cost</b></em>' property.
	 */
	public static final int _INTERNAL_TOTAL_COST = _INTERNAL_TAX_RATE + 1;

	/**
	 * The number internal properties (attributes and references) in the Quote Response
	 */
	public static final int INTERNAL_PROPERTY_COUNT = _INTERNAL_TOTAL_COST + 1;

	/**
	 * Internal property feature ID mapping
	 */
	protected int internalConvertIndex(int internalPropertyId)
	{
	  // Internal and public ids coincide here, both running 0 to 6, because
	  // EXTENDED_PROPERTY_COUNT is 0. The mapping is explicit, so if either numbering changes,
	  // this switch must change with it.
	  switch (internalPropertyId)
	  {
	    case _INTERNAL_WIDGET_ID: return WIDGET_ID;
	    case _INTERNAL_UNIT_PRICE: return UNIT_PRICE;
	    case _INTERNAL_REQUESTED_QUANTITY: return REQUESTED_QUANTITY;
	    case _INTERNAL_FILL_ORDER: return FILL_ORDER;
	    case _INTERNAL_SHIP_DATE: return SHIP_DATE;
	    case _INTERNAL_TAX_RATE: return TAX_RATE;
	    case _INTERNAL_TOTAL_COST: return TOTAL_COST;
	  }

	  // Any other id is resolved by the base class.
	  return super.internalConvertIndex(internalPropertyId);
	}

	/**
	 * The default value of the '{@link #getWidgetId() <em>Widget Id</em>}' property.
	 */
	protected static final BigInteger WIDGET_ID_DEFAULT_ = null;

	/**
	 * An internal prototype value for the '{@link #getWidgetId() <em>Widget Id</em>}' property.
	 */
	protected BigInteger widgetId = WIDGET_ID_DEFAULT_;

	/**
	 * A flag indicating whether or not this value is actually to be used.
	 */
	protected boolean widgetId_set_ = false;

	/**
	 * The default value of the '{@link #getUnitPrice() <em>Unit Price</em>}' property.
	 */
	protected static final float UNIT_PRICE_DEFAULT_ = 0.0F;

	/**
	 * An internal prototype value for the '{@link #getUnitPrice() <em>Unit Price</em>}' property.
	 */
	protected float unitPrice = UNIT_PRICE_DEFAULT_;

	/**
	 * A flag indicating whether or not this value is actually to be used.
	 */
	protected boolean unitPrice_set_ = false;

	/**
	 * The default value of the '{@link #getRequestedQuantity() <em>Requested Quantity</em>}' property.
	 */
	protected static final int REQUESTED_QUANTITY_DEFAULT_ = 0;

	/**
	 * An internal prototype value for the '{@link #getRequestedQuantity() <em>Requested Quantity</em>}' property.
	 */
	protected int requestedQuantity = REQUESTED_QUANTITY_DEFAULT_;

	/**
	 * A flag indicating whether or not this value is actually to be used.
	 */
	protected boolean requestedQuantity_set_ = false;

	/**
	 * The default value of the '{@link #isFillOrder() <em>Fill Order</em>}' property.
	 */
	protected static final boolean FILL_ORDER_DEFAULT_ = false;

	/**
	 * An internal prototype value for the '{@link #isFillOrder() <em>Fill Order</em>}' property.
	 */
	protected boolean fillOrder = FILL_ORDER_DEFAULT_;

	/**
	 * A flag indicating whether or not this value is actually to be used.
	 */
	protected boolean fillOrder_set_ = false;

	/**
	 * The default value of the '{@link #getShipDate() <em>Ship Date</em>}' property.
	 */
	protected static final String SHIP_DATE_DEFAULT_ = null;

	/**
	 * An internal prototype value for the '{@link #getShipDate() <em>Ship Date</em>}' property.
	 */
	protected String shipDate = SHIP_DATE_DEFAULT_;

	/**
	 * A flag indicating whether or not this value is actually to be used.
	 */
	protected boolean shipDate_set_ = false;

	/**
	 * The default value of the '{@link #getTaxRate() <em>Tax Rate</em>}' property.
	 */
	protected static final float TAX_RATE_DEFAULT_ = 0.0F;

	/**
	 * An internal prototype value for the '{@link #getTaxRate() <em>Tax Rate</em>}' property.
	 */
	protected float taxRate = TAX_RATE_DEFAULT_;

	/**
	 * A flag indicating whether or not this value is actually to be used.
	 */
	protected boolean taxRate_set_ = false;

	/**
	 * The default value of the '{@link #getTotalCost() <em>Total Cost</em>}' property.
	 */
	protected static final float TOTAL_COST_DEFAULT_ = 0.0F;

	/**
	 * An internal prototype value for the '{@link #getTotalCost() <em>Total Cost</em>}' property.
	 */
	protected float totalCost = TOTAL_COST_DEFAULT_;

	/**
	 * A flag indicating whether or not this value is actually to be used.
	 */
	protected boolean totalCost_set_ = false;

	public Type getStaticType() {
		// The cast requires QuoteFactory.INSTANCE to be a QuoteFactoryImpl. Any other factory
		// implementation makes this throw ClassCastException.
		return ((QuoteFactoryImpl) QuoteFactory.INSTANCE).getQuoteResponse();
	}

	/**
	 * Returns 7, one past TOTAL_COST. The index switches in get, set, unset and isSet cover
	 * exactly ids 0 to 6, so a new property needs a case in each of them and a higher count here.
	 */
	public int getStaticPropertyCount() {
		return SDO_PROPERTY_COUNT;
	}

	/**
	 * Returns the value of the '<em><b>Widget Id</b></em>' property.
	 * @return the value of the '<em>Widget Id</em>' property.
	 * @see #isSetWidgetId()
	 * @see #unsetWidgetId()
	 * @see #setWidgetId(BigInteger)
	 */
	public BigInteger getWidgetId()
	{
		// Returns null both before any set and after unset. A null that was set explicitly can be
		// told apart only through isSetWidgetId.
		return widgetId;
	}

	/**
	 * Sets the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getWidgetId <em>Widget Id</em>}' property.
	 * @param newWidgetId the new value of the '<em>Widget Id</em>' property.
	 * @see #isSetWidgetId()
	 * @see #unsetWidgetId()
	 * @see #getWidgetId()
	 */
	public void setWidgetId(BigInteger newWidgetId)
	{
		// The old value and the old flag are both read before either field is written, because the
		// notification must carry the state as it was before this call. The same order holds in
		// every setter below.
		BigInteger oldWidgetId = widgetId;
		widgetId = newWidgetId;
		boolean oldWidgetId_set_ = widgetId_set_;
		widgetId_set_ = true;
		// The last argument is true exactly when this call moves the property from unset to set.
		// Listeners can thus tell a first assignment from a later change, and setting the same
		// value again still notifies, with false.
		if (isNotifying())
			notify(Notification.SET, QuoteResponseImpl.WIDGET_ID, oldWidgetId, widgetId, !oldWidgetId_set_);
	}

	/**
	 * Unsets the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getWidgetId <em>Widget Id</em>}' property.
	 * @see #isSetWidgetId()
	 * @see #getWidgetId()
	 * @see #setWidgetId(BigInteger)
	 */
	public void unsetWidgetId()
	{
		// Both the old value and the old flag are captured before the reset so the UNSET
		// notification reports the prior state. Reordering these lines would report the default
		// instead.
		BigInteger oldWidgetId = widgetId;
		boolean oldWidgetId_set_ = widgetId_set_;
		// After unset the getter returns the default again, which for this property is null.
		widgetId = WIDGET_ID_DEFAULT_;
		widgetId_set_ = false;
		// Here the last argument is the previous set flag, so it is true only when a set property
		// becomes unset. Unsetting an already unset property still notifies, with false.
		if (isNotifying())
			notify(Notification.UNSET, QuoteResponseImpl.WIDGET_ID, oldWidgetId, WIDGET_ID_DEFAULT_, oldWidgetId_set_);
	}

	/**
	 * Returns whether the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getWidgetId <em>Widget Id</em>}' property is set.
	 * @return whether the value of the '<em>Widget Id</em>' property is set.
	 * @see #unsetWidgetId()
	 * @see #getWidgetId()
	 * @see #setWidgetId(BigInteger)
	 */
	public boolean isSetWidgetId()
	{
		// The flag stays true after a set with null or with the default value, and becomes false
		// only through unsetWidgetId.
		return widgetId_set_;
	}

	/**
	 * Returns the value of the '<em><b>Unit Price</b></em>' property.
	 * @return the value of the '<em>Unit Price</em>' property.
	 * @see #isSetUnitPrice()
	 * @see #unsetUnitPrice()
	 * @see #setUnitPrice(float)
	 */
	public float getUnitPrice()
	{
		return unitPrice;
	}

	/**
	 * Sets the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getUnitPrice <em>Unit Price</em>}' property.
	 * @param newUnitPrice the new value of the '<em>Unit Price</em>' property.
	 * @see #isSetUnitPrice()
	 * @see #unsetUnitPrice()
	 * @see #getUnitPrice()
	 */
	public void setUnitPrice(float newUnitPrice)
	{
		float oldUnitPrice = unitPrice;
		unitPrice = newUnitPrice;
		boolean oldUnitPrice_set_ = unitPrice_set_;
		unitPrice_set_ = true;
		if (isNotifying())
			notify(Notification.SET, QuoteResponseImpl.UNIT_PRICE, oldUnitPrice, unitPrice, !oldUnitPrice_set_);
	}

	/**
	 * Unsets the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getUnitPrice <em>Unit Price</em>}' property.
	 * @see #isSetUnitPrice()
	 * @see #getUnitPrice()
	 * @see #setUnitPrice(float)
	 */
	public void unsetUnitPrice()
	{
		float oldUnitPrice = unitPrice;
		boolean oldUnitPrice_set_ = unitPrice_set_;
		unitPrice = UNIT_PRICE_DEFAULT_;
		unitPrice_set_ = false;
		if (isNotifying())
			notify(Notification.UNSET, QuoteResponseImpl.UNIT_PRICE, oldUnitPrice, UNIT_PRICE_DEFAULT_, oldUnitPrice_set_);
	}

	/**
	 * Returns whether the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getUnitPrice <em>Unit Price</em>}' property is set.
	 * @return whether the value of the '<em>Unit Price</em>' property is set.
	 * @see #unsetUnitPrice()
	 * @see #getUnitPrice()
	 * @see #setUnitPrice(float)
	 */
	public boolean isSetUnitPrice()
	{
		return unitPrice_set_;
	}

	/**
	 * Returns the value of the '<em><b>Requested Quantity</b></em>' property.
	 * @return the value of the '<em>Requested Quantity</em>' property.
	 * @see #isSetRequestedQuantity()
	 * @see #unsetRequestedQuantity()
	 * @see #setRequestedQuantity(int)
	 */
	public int getRequestedQuantity()
	{
		return requestedQuantity;
	}

	/**
	 * Sets the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getRequestedQuantity <em>Requested Quantity</em>}' property.
	 * @param newRequestedQuantity the new value of the '<em>Requested Quantity</em>' property.
	 * @see #isSetRequestedQuantity()
	 * @see #unsetRequestedQuantity()
	 * @see #getRequestedQuantity()
	 */
	public void setRequestedQuantity(int newRequestedQuantity)
	{
		int oldRequestedQuantity = requestedQuantity;
		requestedQuantity = newRequestedQuantity;
		boolean oldRequestedQuantity_set_ = requestedQuantity_set_;
		requestedQuantity_set_ = true;
		if (isNotifying())
			notify(Notification.SET, QuoteResponseImpl.REQUESTED_QUANTITY, oldRequestedQuantity, requestedQuantity, !oldRequestedQuantity_set_);
	}

	/**
	 * Unsets the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getRequestedQuantity <em>Requested Quantity</em>}' property.
	 * @see #isSetRequestedQuantity()
	 * @see #getRequestedQuantity()
	 * @see #setRequestedQuantity(int)
	 */
	public void unsetRequestedQuantity()
	{
		int oldRequestedQuantity = requestedQuantity;
		boolean oldRequestedQuantity_set_ = requestedQuantity_set_;
		requestedQuantity = REQUESTED_QUANTITY_DEFAULT_;
		requestedQuantity_set_ = false;
		if (isNotifying())
			notify(Notification.UNSET, QuoteResponseImpl.REQUESTED_QUANTITY, oldRequestedQuantity, REQUESTED_QUANTITY_DEFAULT_, oldRequestedQuantity_set_);
	}

	/**
	 * Returns whether the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getRequestedQuantity <em>Requested Quantity</em>}' property is set.
	 * @return whether the value of the '<em>Requested Quantity</em>' property is set.
	 * @see #unsetRequestedQuantity()
	 * @see #getRequestedQuantity()
	 * @see #setRequestedQuantity(int)
	 */
	public boolean isSetRequestedQuantity()
	{
		return requestedQuantity_set_;
	}

	/**
	 * Returns the value of the '<em><b>Fill Order</b></em>' property.
	 * @return the value of the '<em>Fill Order</em>' property.
	 * @see #isSetFillOrder()
	 * @see #unsetFillOrder()
	 * @see #setFillOrder(boolean)
	 */
	public boolean isFillOrder()
	{
		return fillOrder;
	}

	/**
	 * Sets the value of the '{@link org.example.quote.impl.QuoteResponseImpl#isFillOrder <em>Fill Order</em>}' property.
	 * @param newFillOrder the new value of the '<em>Fill Order</em>' property.
	 * @see #isSetFillOrder()
	 * @see #unsetFillOrder()
	 * @see #isFillOrder()
	 */
	public void setFillOrder(boolean newFillOrder)
	{
		boolean oldFillOrder = fillOrder;
		fillOrder = newFillOrder;
		boolean oldFillOrder_set_ = fillOrder_set_;
		fillOrder_set_ = true;
		if (isNotifying())
			notify(Notification.SET, QuoteResponseImpl.FILL_ORDER, oldFillOrder, fillOrder, !oldFillOrder_set_);
	}

	/**
	 * Unsets the value of the '{@link org.example.quote.impl.QuoteResponseImpl#isFillOrder <em>Fill Order</em>}' property.
	 * @see #isSetFillOrder()
	 * @see #isFillOrder()
	 * @see #setFillOrder(boolean)
	 */
	public void unsetFillOrder()
	{
		boolean oldFillOrder = fillOrder;
		boolean oldFillOrder_set_ = fillOrder_set_;
		fillOrder = FILL_ORDER_DEFAULT_;
		fillOrder_set_ = false;
		if (isNotifying())
			notify(Notification.UNSET, QuoteResponseImpl.FILL_ORDER, oldFillOrder, FILL_ORDER_DEFAULT_, oldFillOrder_set_);
	}

	/**
	 * Returns whether the value of the '{@link org.example.quote.impl.QuoteResponseImpl#isFillOrder <em>Fill Order</em>}' property is set.
	 * @return whether the value of the '<em>Fill Order</em>' property is set.
	 * @see #unsetFillOrder()
	 * @see #isFillOrder()
	 * @see #setFillOrder(boolean)
	 */
	public boolean isSetFillOrder()
	{
		return fillOrder_set_;
	}

	/**
	 * Returns the value of the '<em><b>Ship Date</b></em>' property.
	 * @return the value of the '<em>Ship Date</em>' property.
	 * @see #isSetShipDate()
	 * @see #unsetShipDate()
	 * @see #setShipDate(String)
	 */
	public String getShipDate()
	{
		return shipDate;
	}

	/**
	 * Sets the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getShipDate <em>Ship Date</em>}' property.
	 * @param newShipDate the new value of the '<em>Ship Date</em>' property.
	 * @see #isSetShipDate()
	 * @see #unsetShipDate()
	 * @see #getShipDate()
	 */
	public void setShipDate(String newShipDate)
	{
		String oldShipDate = shipDate;
		shipDate = newShipDate;
		boolean oldShipDate_set_ = shipDate_set_;
		shipDate_set_ = true;
		if (isNotifying())
			notify(Notification.SET, QuoteResponseImpl.SHIP_DATE, oldShipDate, shipDate, !oldShipDate_set_);
	}

	/**
	 * Unsets the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getShipDate <em>Ship Date</em>}' property.
	 * @see #isSetShipDate()
	 * @see #getShipDate()
	 * @see #setShipDate(String)
	 */
	public void unsetShipDate()
	{
		String oldShipDate = shipDate;
		boolean oldShipDate_set_ = shipDate_set_;
		shipDate = SHIP_DATE_DEFAULT_;
		shipDate_set_ = false;
		if (isNotifying())
			notify(Notification.UNSET, QuoteResponseImpl.SHIP_DATE, oldShipDate, SHIP_DATE_DEFAULT_, oldShipDate_set_);
	}

	/**
	 * Returns whether the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getShipDate <em>Ship Date</em>}' property is set.
	 * @return whether the value of the '<em>Ship Date</em>' property is set.
	 * @see #unsetShipDate()
	 * @see #getShipDate()
	 * @see #setShipDate(String)
	 */
	public boolean isSetShipDate()
	{
		return shipDate_set_;
	}

	/**
	 * Returns the value of the '<em><b>Tax Rate</b></em>' property.
	 * @return the value of the '<em>Tax Rate</em>' property.
	 * @see #isSetTaxRate()
	 * @see #unsetTaxRate()
	 * @see #setTaxRate(float)
	 */
	public float getTaxRate()
	{
		return taxRate;
	}

	/**
	 * Sets the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getTaxRate <em>Tax Rate</em>}' property.
	 * @param newTaxRate the new value of the '<em>Tax Rate</em>' property.
	 * @see #isSetTaxRate()
	 * @see #unsetTaxRate()
	 * @see #getTaxRate()
	 */
	public void setTaxRate(float newTaxRate)
	{
		float oldTaxRate = taxRate;
		taxRate = newTaxRate;
		boolean oldTaxRate_set_ = taxRate_set_;
		taxRate_set_ = true;
		if (isNotifying())
			notify(Notification.SET, QuoteResponseImpl.TAX_RATE, oldTaxRate, taxRate, !oldTaxRate_set_);
	}

	/**
	 * Unsets the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getTaxRate <em>Tax Rate</em>}' property.
	 * @see #isSetTaxRate()
	 * @see #getTaxRate()
	 * @see #setTaxRate(float)
	 */
	public void unsetTaxRate()
	{
		float oldTaxRate = taxRate;
		boolean oldTaxRate_set_ = taxRate_set_;
		taxRate = TAX_RATE_DEFAULT_;
		taxRate_set_ = false;
		if (isNotifying())
			notify(Notification.UNSET, QuoteResponseImpl.TAX_RATE, oldTaxRate, TAX_RATE_DEFAULT_, oldTaxRate_set_);
	}

	/**
	 * Returns whether the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getTaxRate <em>Tax Rate</em>}' property is set.
	 * @return whether the value of the '<em>Tax Rate</em>' property is set.
	 * @see #unsetTaxRate()
	 * @see #getTaxRate()
	 * @see #setTaxRate(float)
	 */
	public boolean isSetTaxRate()
	{
		return taxRate_set_;
	}

	/**
	 * Returns the value of the '<em><b>Total Cost</b></em>' property.
	 * @return the value of the '<em>Total Cost</em>' property.
	 * @see #isSetTotalCost()
	 * @see #unsetTotalCost()
	 * @see #setTotalCost(float)
	 */
	public float getTotalCost()
	{
		return totalCost;
	}

	/**
	 * Sets the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getTotalCost <em>Total Cost</em>}' property.
	 * @param newTotalCost the new value of the '<em>Total Cost</em>' property.
	 * @see #isSetTotalCost()
	 * @see #unsetTotalCost()
	 * @see #getTotalCost()
	 */
	public void setTotalCost(float newTotalCost)
	{
		float oldTotalCost = totalCost;
		totalCost = newTotalCost;
		boolean oldTotalCost_set_ = totalCost_set_;
		totalCost_set_ = true;
		if (isNotifying())
			notify(Notification.SET, QuoteResponseImpl.TOTAL_COST, oldTotalCost, totalCost, !oldTotalCost_set_);
	}

	/**
	 * Unsets the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getTotalCost <em>Total Cost</em>}' property.
	 * @see #isSetTotalCost()
	 * @see #getTotalCost()
	 * @see #setTotalCost(float)
	 */
	public void unsetTotalCost()
	{
		float oldTotalCost = totalCost;
		boolean oldTotalCost_set_ = totalCost_set_;
		totalCost = TOTAL_COST_DEFAULT_;
		totalCost_set_ = false;
		if (isNotifying())
			notify(Notification.UNSET, QuoteResponseImpl.TOTAL_COST, oldTotalCost, TOTAL_COST_DEFAULT_, oldTotalCost_set_);
	}

	/**
	 * Returns whether the value of the '{@link org.example.quote.impl.QuoteResponseImpl#getTotalCost <em>Total Cost</em>}' property is set.
	 * @return whether the value of the '<em>Total Cost</em>' property is set.
	 * @see #unsetTotalCost()
	 * @see #getTotalCost()
	 * @see #setTotalCost(float)
	 */
	public boolean isSetTotalCost()
	{
		return totalCost_set_;
	}

	/**
	 * The resolve flag is only forwarded to the base class, since every property here is a plain
	 * value with nothing to resolve.
	 */
	public Object get(int propertyIndex, boolean resolve)
	{
		switch (propertyIndex)
		{
			case WIDGET_ID :
				return getWidgetId();
			case UNIT_PRICE :
				// Primitive properties are boxed on each call. An unset property still yields its
				// default, such as 0.0, so callers who need to know whether a value was given must
				// ask isSet.
				return new Float(getUnitPrice());
			case REQUESTED_QUANTITY :
				return new Integer(getRequestedQuantity());
			case FILL_ORDER :
				// The shared Boolean constants are returned rather than a new object, so identity
				// comparison against Boolean.TRUE works for this property.
				return isFillOrder() ? Boolean.TRUE : Boolean.FALSE;
			case SHIP_DATE :
				return getShipDate();
			case TAX_RATE :
				return new Float(getTaxRate());
			case TOTAL_COST :
				return new Float(getTotalCost());
			// Indexes outside 0 to 6 are passed to the base class, which handles any properties it
			// defines.
			default :
				return super.get(propertyIndex, resolve);
		}
	}

	public void set(int propertyIndex, Object newValue)
	{
		switch (propertyIndex)
		{
			case WIDGET_ID :
				// A null value is accepted here and marks the property as set, which is not the
				// same as unsetting it. A value of any other type raises ClassCastException.
				setWidgetId((BigInteger)newValue);
				return;
			case UNIT_PRICE :
				// The value must be a non-null Float. Null raises NullPointerException when
				// unboxed, and another number type such as Double raises ClassCastException. The
				// same rule holds for the Integer and Boolean cases and the other Float cases
				// below.
				setUnitPrice(((Float)newValue).floatValue());
				return;
			case REQUESTED_QUANTITY :
				setRequestedQuantity(((Integer)newValue).intValue());
				return;
			case FILL_ORDER :
				setFillOrder(((Boolean)newValue).booleanValue());
				return;
			case SHIP_DATE :
				setShipDate((String)newValue);
				return;
			case TAX_RATE :
				setTaxRate(((Float)newValue).floatValue());
				return;
			case TOTAL_COST :
				setTotalCost(((Float)newValue).floatValue());
				return;
			default :
				super.set(propertyIndex, newValue);
				return;
		}
	}

	/**
	 * Each case resets the value to its declared default and clears the flag, firing an UNSET
	 * notification when notifying is on.
	 */
	public void unset(int propertyIndex)
	{
		switch (propertyIndex)
		{
			case WIDGET_ID :
				unsetWidgetId();
				return;
			case UNIT_PRICE :
				unsetUnitPrice();
				return;
			case REQUESTED_QUANTITY :
				unsetRequestedQuantity();
				return;
			case FILL_ORDER :
				unsetFillOrder();
				return;
			case SHIP_DATE :
				unsetShipDate();
				return;
			case TAX_RATE :
				unsetTaxRate();
				return;
			case TOTAL_COST :
				unsetTotalCost();
				return;
			default :
				super.unset(propertyIndex);
				return;
		}
	}

	/**
	 * Reports the set flag, not whether the value differs from its default. Setting a property to
	 * its default value, such as 0 or false, still makes this true.
	 */
	public boolean isSet(int propertyIndex)
	{
		switch (propertyIndex)
		{
			case WIDGET_ID :
				return isSetWidgetId();
			case UNIT_PRICE :
				return isSetUnitPrice();
			case REQUESTED_QUANTITY :
				return isSetRequestedQuantity();
			case FILL_ORDER :
				return isSetFillOrder();
			case SHIP_DATE :
				return isSetShipDate();
			case TAX_RATE :
				return isSetTaxRate();
			case TOTAL_COST :
				return isSetTotalCost();
			default :
				return super.isSet(propertyIndex);
		}
	}

	public String toString() {
		// A proxy prints only the base description, without reading any of the fields below.
		if (isProxy(this))
			return super.toString();
		
		// The base description comes first, then each property in feature id order inside
		// parentheses. For example, with only widgetId set to 42 the tail reads " (widgetId: 42,
		// unitPrice: <unset>, ...)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (widgetId: ");
		// The set flag, not the value, decides the output. An unset property prints "<unset>", a
		// property explicitly set to null prints "null", and one set to its default prints that
		// default, such as 0.0.
		if (widgetId_set_)
			result.append(widgetId);
		else
			result.append("<unset>");
		result.append(", unitPrice: ");
		if (unitPrice_set_)
			result.append(unitPrice);
		else
			result.append("<unset>");
		result.append(", requestedQuantity: ");
		if (requestedQuantity_set_)
			result.append(requestedQuantity);
		else
			result.append("<unset>");
		result.append(", fillOrder: ");
		if (fillOrder_set_)
			result.append(fillOrder);
		else
			result.append("<unset>");
		result.append(", shipDate: ");
		if (shipDate_set_)
			result.append(shipDate);
		else
			result.append("<unset>");
		result.append(", taxRate: ");
		if (taxRate_set_)
			result.append(taxRate);
		else
			result.append("<unset>");
		result.append(", totalCost: ");
		if (totalCost_set_)
			result.append(totalCost);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // QuoteResponseImpl

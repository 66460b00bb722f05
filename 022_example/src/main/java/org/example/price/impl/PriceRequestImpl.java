package org.example.price.impl;

import commonj.sdo.Type;

import java.math.BigInteger;

import org.apache.tuscany.sdo.impl.DataObjectBase;
import org.example.price.PriceFactory;
import org.example.price.PriceRequest;

/**
 * The data object for an individual widget price request
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.example.price.impl.PriceRequestImpl#getWidgetId <em>Widget Id</em>}</li>
 *   <li>{@link org.example.price.impl.PriceRequestImpl#getPrice <em>Price</em>}</li>
 * </ul>
 * </p>
 */
public class PriceRequestImpl extends DataObjectBase implements PriceRequest {
	/**
	 * These indexes must match the createProperty order for priceRequestType in
	 * PriceFactoryImpl.createMetaData.
	 */
	public static final int WIDGET_ID = 0;

	public static final int PRICE = 1;

	public static final int SDO_PROPERTY_COUNT = 2;

	public static final int EXTENDED_PROPERTY_COUNT = 0;

	public static final int _INTERNAL_WIDGET_ID = 0;

	public static final int _INTERNAL_PRICE = 1;

	public static final int INTERNAL_PROPERTY_COUNT = 2;

	/**
	 * Maps an internal property index to the external one
	 */
	protected int internalConvertIndex(int internalIndex) {
		switch (internalIndex) {
		
			case _INTERNAL_WIDGET_ID: return WIDGET_ID;
			case _INTERNAL_PRICE: return PRICE;
		}
		return super.internalConvertIndex(internalIndex);
	}
	/**
	 * The default value for the '{@link #getWidgetId() <em>Widget Id</em>}' attribute.
	 * @see #getWidgetId()
	 */
	protected static final BigInteger WIDGET_ID_DEFAULT_ = null;

	/**
	 * The cached value of the '{@link #getWidgetId() <em>Widget Id</em>}' attribute.
	 * @see #getWidgetId()
	 */
	protected BigInteger widgetId = WIDGET_ID_DEFAULT_;

	/**
	 * This is true if the Widget Id attribute has been set.
	 * @see #getWidgetId()
	 */
	protected boolean widgetId_set_ = false;

	/**
	 * The default value for the '{@link #getPrice() <em>Price</em>}' attribute.
	 * @see #getPrice()
	 */
	protected static final float PRICE_DEFAULT_ = (float)0.0;

	/**
	 * The cached value of the '{@link #getPrice() <em>Price</em>}' attribute.
	 * @see #getPrice()
	 */
	protected float price = PRICE_DEFAULT_;

	/**
	 * This is true if the Price attribute has been set.
	 * @see #getPrice()
	 */
	protected boolean price_set_ = false;



	public Type getStaticType() { 
		return ((PriceFactoryImpl)org.example.price.PriceFactory.INSTANCE).getPriceRequest();
	}

	public int getStaticPropertyCount() {
		return SDO_PROPERTY_COUNT;
	}



	public BigInteger getWidgetId() {
		return widgetId;
	}

	public void setWidgetId(BigInteger newWidgetId) {
		BigInteger oldWidgetId = widgetId;
		widgetId = newWidgetId;
		boolean oldWidgetId_set_ = widgetId_set_;
		widgetId_set_ = true;
		if (isNotifying())
			notify(ChangeKind.SET, _INTERNAL_WIDGET_ID, oldWidgetId, widgetId, !oldWidgetId_set_);
		
	}

	public void unsetWidgetId() {
		BigInteger oldWidgetId = widgetId;
		boolean oldWidgetId_set_ = widgetId_set_;
		widgetId = WIDGET_ID_DEFAULT_;
		widgetId_set_ = false;
		if (isNotifying())
			notify(ChangeKind.UNSET, _INTERNAL_WIDGET_ID, oldWidgetId, WIDGET_ID_DEFAULT_, oldWidgetId_set_);
		
	}

	public boolean isSetWidgetId() {
		return widgetId_set_;
	}


	public float getPrice() {
		return price;
	}

	public void setPrice(float newPrice) {
		float oldPrice = price;
		price = newPrice;
		boolean oldPrice_set_ = price_set_;
		price_set_ = true;
		if (isNotifying())
			notify(ChangeKind.SET, _INTERNAL_PRICE, oldPrice, price, !oldPrice_set_);
		
	}



	public void unsetPrice() {
		float oldPrice = price;
		boolean oldPrice_set_ = price_set_;
		price = PRICE_DEFAULT_;
		price_set_ = false;
		if (isNotifying())
			notify(ChangeKind.UNSET, _INTERNAL_PRICE, oldPrice, PRICE_DEFAULT_, oldPrice_set_);
		
	}

	public boolean isSetPrice() {
		return price_set_;
	}


	public Object get(int propertyIndex, boolean resolve) {
		switch (propertyIndex) {
			case WIDGET_ID:
				return getWidgetId();
			case PRICE:
				// The primitive is boxed here, so generic callers always receive a Float,
				// including 0.0 when unset.
				return new Float(getPrice());
		}
		return super.get(propertyIndex, resolve);
	}

	public void set(int propertyIndex, Object newValue) {
		switch (propertyIndex) {
			case WIDGET_ID:
				// widgetId must be a BigInteger, not an Integer or Long, or the cast fails.
				setWidgetId((BigInteger)newValue);
				return;
			case PRICE:
				// The generic setter needs a Float. A Double throws ClassCastException, and null
				// throws NullPointerException on unboxing.
				setPrice(((Float) newValue).floatValue());
				return;
		}
		super.set(propertyIndex, newValue);
	}


	/**
	 * Unset restores the defaults, which are null for widgetId and 0.0 for price, and clears the
	 * flags.
	 */
	public void unset(int propertyIndex) {
		switch (propertyIndex) {
			case WIDGET_ID:
				unsetWidgetId();
				return;
			case PRICE:
				unsetPrice();
				return;
		}
		super.unset(propertyIndex);
	}


	public boolean isSet(int propertyIndex) {
		switch (propertyIndex) {
			case WIDGET_ID:
				return isSetWidgetId();
			case PRICE:
				return isSetPrice();
		}
		return super.isSet(propertyIndex);
	}



	public String toString() {
		if (isProxy(this))
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (widgetId: ");
		if (widgetId_set_)
			result.append(widgetId);
		else
			result.append("<unset>");
		result.append(", price: ");
		// Printing depends on the flag, so a price set to 0 shows "0.0" while an unset one shows
		// "<unset>".
		if (price_set_)
			result.append(price);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //Class

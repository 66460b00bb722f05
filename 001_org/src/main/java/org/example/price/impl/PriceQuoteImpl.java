package org.example.price.impl;

import commonj.sdo.Type;

import org.apache.tuscany.sdo.impl.DataObjectBase;
import org.example.price.PriceFactory;
import org.example.price.PriceQuote;
import org.example.price.PriceRequests;
import org.example.price.ShipAddress;

/**
 * Represents a quote for all requested widgets prices.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.example.price.impl.PriceQuoteImpl#getCustomerName <em>Customer Name</em>}</li>
 *   <li>{@link org.example.price.impl.PriceQuoteImpl#getShipAddress <em>Ship Address</em>}</li>
 *   <li>{@link org.example.price.impl.PriceQuoteImpl#getPriceRequests <em>Price Requests</em>}</li>
 * </ul>
 * </p>
 */
public class PriceQuoteImpl extends DataObjectBase implements PriceQuote {
	/**
	 * These indexes must match the createProperty order for priceQuoteType in
	 * PriceFactoryImpl.createMetaData.
	 */
	public static final int CUSTOMER_NAME = 0;

	public static final int SHIP_ADDRESS = 1;

	public static final int PRICE_REQUESTS = 2;

	public static final int SDO_PROPERTY_COUNT = 3;

	public static final int EXTENDED_PROPERTY_COUNT = 0;

	/**
	 * With EXTENDED_PROPERTY_COUNT 0, the internal indexes equal the external ones, so
	 * internalConvertIndex maps 0..2 to themselves.
	 */
	public static final int _INTERNAL_CUSTOMER_NAME = 0;

	public static final int _INTERNAL_SHIP_ADDRESS = 1;

	public static final int _INTERNAL_PRICE_REQUESTS = 2;

	public static final int INTERNAL_PROPERTY_COUNT = 3;

	/**
	 * Maps an internal property index to the external one
	 */
	protected int internalConvertIndex(int internalIndex) {
		// Indexes outside 0..2 are passed to DataObjectBase.
		switch (internalIndex) {
		
			case _INTERNAL_CUSTOMER_NAME: return CUSTOMER_NAME;
			case _INTERNAL_SHIP_ADDRESS: return SHIP_ADDRESS;
			case _INTERNAL_PRICE_REQUESTS: return PRICE_REQUESTS;
		}
		return super.internalConvertIndex(internalIndex);
	}
	/**
	 * The default value for the '{@link #getCustomerName() <em>Customer Name</em>}' attribute.
	 * @see #getCustomerName()
	 */
	protected static final String CUSTOMER_NAME_DEFAULT_ = null;

	/**
	 * The cached value of the '{@link #getCustomerName() <em>Customer Name</em>}' attribute.
	 * @see #getCustomerName()
	 */
	protected String customerName = CUSTOMER_NAME_DEFAULT_;

	/**
	 * This is true if the Customer Name attribute has been set.
	 * @see #getCustomerName()
	 */
	protected boolean customerName_set_ = false;

	/**
	 * The cached value of the '{@link #getShipAddress() <em>Ship Address</em>}' reference.
	 * @see #getShipAddress()
	 */
	protected ShipAddress shipAddress = null;

	/**
	 * This is true if the Ship Address reference has been set.
	 * @see #getShipAddress()
	 */
	protected boolean shipAddress_set_ = false;

	/**
	 * The cached value of the '{@link #getPriceRequests() <em>Price Requests</em>}' containment reference.
	 * @see #getPriceRequests()
	 */
	protected PriceRequests priceRequests = null;

	/**
	 * This is true if the Price Requests containment reference has been set.
	 * @see #getPriceRequests()
	 */
	protected boolean priceRequests_set_ = false;



	/**
	 * This assumes PriceFactory.INSTANCE is a PriceFactoryImpl, so a different factory throws
	 * ClassCastException. The type is null until that factory's metadata is created.
	 */
	public Type getStaticType() { 
		return ((PriceFactoryImpl)org.example.price.PriceFactory.INSTANCE).getPriceQuote();
	}

	public int getStaticPropertyCount() {
		return SDO_PROPERTY_COUNT;
	}



	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String newCustomerName) {
		String oldCustomerName = customerName;
		customerName = newCustomerName;
		boolean oldCustomerName_set_ = customerName_set_;
		customerName_set_ = true;
		// The event type 1 is used for set and 2 for unset throughout this class. The last
		// argument is true when the property had not been set before.
		if (isNotifying())
			notify(1, _INTERNAL_CUSTOMER_NAME, oldCustomerName, customerName, !oldCustomerName_set_);
		
	}

	public void unsetCustomerName() {
		String oldCustomerName = customerName;
		boolean oldCustomerName_set_ = customerName_set_;
		customerName = CUSTOMER_NAME_DEFAULT_;
		customerName_set_ = false;
		if (isNotifying())
			notify(2, _INTERNAL_CUSTOMER_NAME, oldCustomerName, CUSTOMER_NAME_DEFAULT_, oldCustomerName_set_);
		
	}

	public boolean isSetCustomerName() {
		return customerName_set_;
	}


	public ShipAddress getShipAddress() {
		return shipAddress;
	}

	/**
	 * This only assigns the field and queues a notification. Inverse bookkeeping is left to the
	 * caller, so use setShipAddress from outside.
	 */
	public ChangeContext basicSetShipAddress(ShipAddress newShipAddress, ChangeContext changeContext) {
		ShipAddress oldShipAddress = shipAddress;
		shipAddress = newShipAddress;
		boolean oldShipAddress_set_ = shipAddress_set_;
		shipAddress_set_ = true;
		if (isNotifying())
			addNotification(this, 1, _INTERNAL_SHIP_ADDRESS, oldShipAddress, newShipAddress, !oldShipAddress_set_, changeContext);
		
		return changeContext;
	}

	public void setShipAddress(ShipAddress newShipAddress) {
		// To switch to a different object, the inverse is removed from the old value, then added
		// on the new one, and only then is the field assigned. All notifications collect in one
		// changeContext and are dispatched together. Assigning the same object again changes
		// nothing but the set flag and sends an old == new notification.
		if (newShipAddress != shipAddress){	
			ChangeContext changeContext = null;
			if (shipAddress != null)
				changeContext = inverseRemove(shipAddress, this, OPPOSITE_FEATURE_BASE - PriceFactoryImpl.PRICE_QUOTE, null, changeContext);
			if (newShipAddress != null)
				changeContext = inverseAdd( newShipAddress, this, OPPOSITE_FEATURE_BASE - PriceFactoryImpl.PRICE_QUOTE, null, changeContext);
			changeContext = basicSetShipAddress(newShipAddress, changeContext);
			if (changeContext != null)
				dispatch(changeContext);
		}
		else {
			boolean oldShipAddress_set_ = shipAddress_set_;
			shipAddress_set_ = true;
			if (isNotifying())
				notify(1, _INTERNAL_SHIP_ADDRESS, newShipAddress, newShipAddress, !oldShipAddress_set_);
		}
	}

	public ChangeContext basicUnsetShipAddress(ChangeContext changeContext) {
		ShipAddress oldShipAddress = shipAddress;
		shipAddress = null;
		boolean oldShipAddress_set_ = shipAddress_set_;
		shipAddress_set_ = false;
		if (isNotifying())
			addNotification(this, 2, _INTERNAL_SHIP_ADDRESS, oldShipAddress, null, !oldShipAddress_set_, changeContext);
		
		return changeContext;
	}

	/**
	 * Even when the value is already null, unsetting still clears the set flag and notifies, so
	 * isSetShipAddress() returns false afterward.
	 */
	public void unsetShipAddress() {
		if( shipAddress != null){
			ChangeContext changeContext = null;
			changeContext = inverseRemove(shipAddress, this, -2, null, changeContext);
			changeContext = basicUnsetShipAddress(changeContext);
			if (changeContext != null)
				dispatch(changeContext);
		}
		else {
			boolean oldShipAddress_set_ = shipAddress_set_;
			shipAddress_set_ = false;
			if (isNotifying())
				notify(2, _INTERNAL_SHIP_ADDRESS, null, null, oldShipAddress_set_);
		}
	}

	public boolean isSetShipAddress() {
		return shipAddress_set_;
	}


	public PriceRequests getPriceRequests() {
		return priceRequests;
	}

	public ChangeContext basicSetPriceRequests(PriceRequests newPriceRequests, ChangeContext changeContext) {
		PriceRequests oldPriceRequests = priceRequests;
		priceRequests = newPriceRequests;
		boolean oldPriceRequests_set_ = priceRequests_set_;
		priceRequests_set_ = true;
		if (isNotifying())
			addNotification(this, 1, _INTERNAL_PRICE_REQUESTS, oldPriceRequests, newPriceRequests, !oldPriceRequests_set_, changeContext);
		
		return changeContext;
	}

	public void setPriceRequests(PriceRequests newPriceRequests) {
		if (newPriceRequests != priceRequests){	
			ChangeContext changeContext = null;
			if (priceRequests != null)
				changeContext = inverseRemove(priceRequests, this, OPPOSITE_FEATURE_BASE - _INTERNAL_PRICE_REQUESTS, null, changeContext);
			if (newPriceRequests != null)
				changeContext = inverseAdd( newPriceRequests, this, OPPOSITE_FEATURE_BASE - _INTERNAL_PRICE_REQUESTS, null, changeContext);
			changeContext = basicSetPriceRequests(newPriceRequests, changeContext);
			if (changeContext != null)
				dispatch(changeContext);
		}
		else {
			boolean oldPriceRequests_set_ = priceRequests_set_;
			priceRequests_set_ = true;
			if (isNotifying())
				notify(1, _INTERNAL_PRICE_REQUESTS, newPriceRequests, newPriceRequests, !oldPriceRequests_set_);
		}
	}

	public ChangeContext basicUnsetPriceRequests(ChangeContext changeContext) {
		PriceRequests oldPriceRequests = priceRequests;
		priceRequests = null;
		boolean oldPriceRequests_set_ = priceRequests_set_;
		priceRequests_set_ = false;
		if (isNotifying())
			addNotification(this, 2, _INTERNAL_PRICE_REQUESTS, oldPriceRequests, null, !oldPriceRequests_set_, changeContext);
		
		return changeContext;
	}

	public void unsetPriceRequests() {
		if( priceRequests != null){
			ChangeContext changeContext = null;
			changeContext = inverseRemove(priceRequests, this, -3, null, changeContext);
			changeContext = basicUnsetPriceRequests(changeContext);
			if (changeContext != null)
				dispatch(changeContext);
		}
		else {
			boolean oldPriceRequests_set_ = priceRequests_set_;
			priceRequests_set_ = false;
			if (isNotifying())
				notify(2, _INTERNAL_PRICE_REQUESTS, null, null, oldPriceRequests_set_);
		}
	}

	public boolean isSetPriceRequests() {
		return priceRequests_set_;
	}



	/**
	 * This is called from the other end when a reference is detached. It clears the local field
	 * through the basicUnset methods, without calling back to the other end.
	 */
	public ChangeContext inverseRemove(Object otherEnd, int featureID, ChangeContext changeContext) {
		switch (featureID) {
			case _INTERNAL_SHIP_ADDRESS:
				return basicUnsetShipAddress(changeContext);
			case _INTERNAL_PRICE_REQUESTS:
				return basicUnsetPriceRequests(changeContext);
		}
		return super.inverseRemove(otherEnd, featureID, changeContext);
	}


	public Object get(int propertyIndex, boolean resolve) {
		switch (propertyIndex) {
			case CUSTOMER_NAME:
				return getCustomerName();
			case SHIP_ADDRESS:
				return getShipAddress();
			case PRICE_REQUESTS:
				return getPriceRequests();
		}
		return super.get(propertyIndex, resolve);
	}

	/**
	 * The value is cast to the property's class, so a value of the wrong type throws
	 * ClassCastException. Unknown indexes are passed to DataObjectBase.
	 */
	public void set(int propertyIndex, Object newValue) {
		switch (propertyIndex) {
			case CUSTOMER_NAME:
				setCustomerName((String)newValue);
				return;
			case SHIP_ADDRESS:
				setShipAddress((ShipAddress)newValue);
				return;
			case PRICE_REQUESTS:
				setPriceRequests((PriceRequests)newValue);
				return;
		}
		super.set(propertyIndex, newValue);
	}


	public void unset(int propertyIndex) {
		switch (propertyIndex) {
			case CUSTOMER_NAME:
				unsetCustomerName();
				return;
			case SHIP_ADDRESS:
				unsetShipAddress();
				return;
			case PRICE_REQUESTS:
				unsetPriceRequests();
				return;
		}
		super.unset(propertyIndex);
	}


	public boolean isSet(int propertyIndex) {
		switch (propertyIndex) {
			case CUSTOMER_NAME:
				return isSetCustomerName();
			case SHIP_ADDRESS:
				return isSetShipAddress();
			case PRICE_REQUESTS:
				return isSetPriceRequests();
		}
		return super.isSet(propertyIndex);
	}



	/**
	 * Only customerName is printed; the references are left out.
	 */
	public String toString() {
		if (isProxy(this))
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (customerName: ");
		// The set flag separates an explicit null, which prints "null", from a never-set value,
		// which prints "<unset>".
		if (customerName_set_)
			result.append(customerName);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //Class

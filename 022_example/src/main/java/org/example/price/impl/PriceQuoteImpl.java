package org.example.price.impl;

import commonj.sdo.Type;

import org.apache.tuscany.sdo.impl.DataObjectBase;
import org.example.price.PriceFactory;
import org.example.price.PriceQuote;
import org.example.price.PriceRequests;
import org.example.price.ShipAddress;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Price Quote</b></em>'.
 * Represents a quote for all requested widgets prices.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link org.example.price.impl.PriceQuoteImpl#getCustomerName <em>Customer Name</em>}</li>
 *   <li>{@link org.example.price.impl.PriceQuoteImpl#getShipAddress <em>Ship Address</em>}</li>
 *   <li>{@link org.example.price.impl.PriceQuoteImpl#getPriceRequests <em>Price Requests</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PriceQuoteImpl extends DataObjectBase implements PriceQuote
{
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
     * The internal index for <code>Customer Name</code> attribute.
     * With EXTENDED_PROPERTY_COUNT 0, the internal indexes equal the external ones, so
     * internalConvertIndex maps 0..2 to themselves.
     * @generated
     */
    public static final int INTERNAL_CUSTOMER_NAME = 0;

    /**
     * The internal index for <code>Ship Address</code> attribute.
     * @generated
     */
    public static final int INTERNAL_SHIP_ADDRESS = 1;

    /**
     * The internal index for <code>Price Requests</code> attribute.
     * @generated
     */
    public static final int INTERNAL_PRICE_REQUESTS = 2;


    /**
     * The number of internal indices used for <code>PriceQuote</code> attributes.
     * @generated
     */
    @SuppressWarnings("hiding")
    public static final int INTERNAL_PROPERTY_COUNT = PriceQuoteImpl.INTERNAL_PRICE_REQUESTS + 1;

    /**
     * This method converts the internal property index to the public property index.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected int internalConvertIndex(int internalIndex)
    {
        // Indexes outside 0..2 are passed to DataObjectBase.
        switch (internalIndex)
        {
            case INTERNAL_CUSTOMER_NAME:
                return CUSTOMER_NAME;
            case INTERNAL_SHIP_ADDRESS:
                return SHIP_ADDRESS;
            case INTERNAL_PRICE_REQUESTS:
                return PRICE_REQUESTS;
            default:
                return super.internalConvertIndex(internalIndex);
        }
    }

    /**
     * The default value of the '{@link #getCustomerName() <em>Customer Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static final String CUSTOMER_NAME_DEFAULT_ = null;
    /**
     * The cached value of the '{@link #getCustomerName() <em>Customer Name</em>}' attribute data value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCustomerName()
     * @generated
     * @ordered
     */
    protected String customerName = CUSTOMER_NAME_DEFAULT_;
    /**
     * This field addtionally stores whether the property is "set".
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetCustomerName()
     * @see #unsetCustomerName()
     * @see #getCustomerName()
     * @see #setCustomerName(String)
     * @generated
     */
    protected boolean customerName_set_ = false;

    /**
     * The cached value of the '{@link #getShipAddress() <em>Ship Address</em>}' containment reference value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetShipAddress()
     * @see #unsetShipAddress()
     * @see #getShipAddress()
     * @see #setShipAddress(ShipAddress)
     * @generated
     * @ordered
     */
    protected ShipAddress shipAddress = null;

    /**
     * This field addtionally stores whether the property is "set".
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetShipAddress()
     * @see #unsetShipAddress()
     * @see #getShipAddress()
     * @see #setShipAddress(ShipAddress)
     * @generated
     */
    protected boolean shipAddress_set_ = false;

    /**
     * The cached value of the '{@link #getPriceRequests() <em>Price Requests</em>}' containment reference value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetPriceRequests()
     * @see #unsetPriceRequests()
     * @see #getPriceRequests()
     * @see #setPriceRequests(PriceRequests)
     * @generated
     * @ordered
     */
    protected PriceRequests priceRequests = null;

    /**
     * This field addtionally stores whether the property is "set".
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetPriceRequests()
     * @see #unsetPriceRequests()
     * @see #getPriceRequests()
     * @see #setPriceRequests(PriceRequests)
     * @generated
     */
    protected boolean priceRequests_set_ = false;

    /**
     * This assumes PriceFactory.INSTANCE is a PriceFactoryImpl, so a different factory throws
     * ClassCastException. The type is null until that factory's metadata is created.
     */
    public Type getStaticType()
    {
        return ((PriceFactoryImpl)PriceFactory.INSTANCE).getPriceQuote();
    }

    public int getStaticPropertyCount()
    {
        return SDO_PROPERTY_COUNT;
    }

    public String getCustomerName()
    {
        return customerName;
    }

    public void setCustomerName(String newCustomerName)
    {
        String oldCustomerName = customerName;
        customerName = newCustomerName;
        boolean oldCustomerName_set_ = customerName_set_;
        customerName_set_ = true;
        // The last argument is true when the property had not been set before.
        if (isNotifying())
        {
            notify(ChangeKind.SET, PriceQuoteImpl.CUSTOMER_NAME, oldCustomerName, customerName, !oldCustomerName_set_);
        }
    }

    public void unsetCustomerName()
    {
        String oldCustomerName = customerName;
        boolean oldCustomerName_set_ = customerName_set_;
        customerName = CUSTOMER_NAME_DEFAULT_;
        customerName_set_ = false;

        if (isNotifying())
        {
            notify(ChangeKind.UNSET, PriceQuoteImpl.CUSTOMER_NAME, oldCustomerName, CUSTOMER_NAME_DEFAULT_, oldCustomerName_set_);
        }

    }

    public boolean isSetCustomerName()
    {
        return customerName_set_;
    }

    public ShipAddress getShipAddress()
    {
        return shipAddress;
    }

    /**
     * This only assigns the field and queues a notification. Inverse bookkeeping is left to the
     * caller, so use setShipAddress from outside.
     */
    public ChangeContext basicSetShipAddress(ShipAddress newShipAddress, ChangeContext msgs)
    {
        ShipAddress oldShipAddress = shipAddress;
        shipAddress = newShipAddress;
        boolean oldShipAddress_set_ = shipAddress_set_;
        shipAddress_set_ = true;

        if (isNotifying())
        {
            addNotification(this, ChangeKind.SET, PriceQuoteImpl.SHIP_ADDRESS, oldShipAddress, newShipAddress, !oldShipAddress_set_, msgs);
        }
        return msgs;
    }

    public void setShipAddress(ShipAddress newShipAddress)
    {
        // To switch to a different object, the inverse is removed from the old value, then added
        // on the new one, and only then is the field assigned. All notifications collect in one
        // changeContext and are dispatched together. Assigning the same object again changes
        // nothing but the set flag and sends an old == new notification.
        if (newShipAddress != shipAddress)
        {
            ChangeContext msgs = null;
            if (shipAddress != null)
            {
                msgs = inverseRemove(shipAddress, this, OPPOSITE_FEATURE_BASE - PriceQuoteImpl.SHIP_ADDRESS, null, msgs);
            }
            if (newShipAddress != null)
            {
                msgs = inverseAdd(newShipAddress, this, OPPOSITE_FEATURE_BASE - PriceQuoteImpl.SHIP_ADDRESS, null, msgs);
            }
            msgs = basicSetShipAddress(newShipAddress, msgs);
            if (msgs != null)
                dispatch(msgs);
        } else {
            boolean oldShipAddress_set_ = shipAddress_set_;
            shipAddress_set_ = true;
            if (isNotifying())
            {
                notify(ChangeKind.SET, PriceQuoteImpl.SHIP_ADDRESS, newShipAddress, newShipAddress, !oldShipAddress_set_);
            }
        }
    }

    public ChangeContext basicUnsetShipAddress(ChangeContext msgs)
    {
        ShipAddress oldShipAddress = shipAddress;
        shipAddress = null;
        boolean oldShipAddress_set_ = shipAddress_set_;
        shipAddress_set_ = false;

        if (isNotifying())
        {
            addNotification(this, ChangeKind.UNSET, PriceQuoteImpl.SHIP_ADDRESS, oldShipAddress, null, oldShipAddress_set_, msgs);
        }
        return msgs;
    }

    /**
     * Even when the value is already null, unsetting still clears the set flag and notifies, so
     * isSetShipAddress() returns false afterward.
     */
    public void unsetShipAddress()
    {
        if (shipAddress != null)
        {
            ChangeContext msgs = null;
            // opposite feature id of the shipAddress containment
            msgs = inverseRemove(shipAddress, this, OPPOSITE_FEATURE_BASE - PriceQuoteImpl.SHIP_ADDRESS, null, msgs);
            msgs = basicUnsetShipAddress(msgs);
            if (msgs != null) dispatch(msgs);
        } else {
            boolean oldShipAddress_set_ = shipAddress_set_;
            shipAddress_set_ = false;
            if (isNotifying())
            {
                notify(ChangeKind.UNSET, PriceQuoteImpl.SHIP_ADDRESS, null, null, oldShipAddress_set_);
            }
         }
    }

    public boolean isSetShipAddress()
    {
        return shipAddress_set_;
    }

    public PriceRequests getPriceRequests()
    {
        return priceRequests;
    }

    public ChangeContext basicSetPriceRequests(PriceRequests newPriceRequests, ChangeContext msgs)
    {
        PriceRequests oldPriceRequests = priceRequests;
        priceRequests = newPriceRequests;
        boolean oldPriceRequests_set_ = priceRequests_set_;
        priceRequests_set_ = true;

        if (isNotifying())
        {
            addNotification(this, ChangeKind.SET, PriceQuoteImpl.PRICE_REQUESTS, oldPriceRequests, newPriceRequests, !oldPriceRequests_set_, msgs);
        }
        return msgs;
    }

    public void setPriceRequests(PriceRequests newPriceRequests)
    {
        if (newPriceRequests != priceRequests)
        {
            ChangeContext msgs = null;
            if (priceRequests != null)
            {
                msgs = inverseRemove(priceRequests, this, OPPOSITE_FEATURE_BASE - PriceQuoteImpl.PRICE_REQUESTS, null, msgs);
            }
            if (newPriceRequests != null)
            {
                msgs = inverseAdd(newPriceRequests, this, OPPOSITE_FEATURE_BASE - PriceQuoteImpl.PRICE_REQUESTS, null, msgs);
            }
            msgs = basicSetPriceRequests(newPriceRequests, msgs);
            if (msgs != null)
                dispatch(msgs);
        } else {
            boolean oldPriceRequests_set_ = priceRequests_set_;
            priceRequests_set_ = true;
            if (isNotifying())
            {
                notify(ChangeKind.SET, PriceQuoteImpl.PRICE_REQUESTS, newPriceRequests, newPriceRequests, !oldPriceRequests_set_);
            }
        }
    }

    public ChangeContext basicUnsetPriceRequests(ChangeContext msgs)
    {
        PriceRequests oldPriceRequests = priceRequests;
        priceRequests = null;
        boolean oldPriceRequests_set_ = priceRequests_set_;
        priceRequests_set_ = false;

        if (isNotifying())
        {
            addNotification(this, ChangeKind.UNSET, PriceQuoteImpl.PRICE_REQUESTS, oldPriceRequests, null, oldPriceRequests_set_, msgs);
        }
        return msgs;
    }

    public void unsetPriceRequests()
    {
        if (priceRequests != null)
        {
            ChangeContext msgs = null;
            // opposite feature id of the priceRequests containment
            msgs = inverseRemove(priceRequests, this, OPPOSITE_FEATURE_BASE - PriceQuoteImpl.PRICE_REQUESTS, null, msgs);
            msgs = basicUnsetPriceRequests(msgs);
            if (msgs != null) dispatch(msgs);
        } else {
            boolean oldPriceRequests_set_ = priceRequests_set_;
            priceRequests_set_ = false;
            if (isNotifying())
            {
                notify(ChangeKind.UNSET, PriceQuoteImpl.PRICE_REQUESTS, null, null, oldPriceRequests_set_);
            }
         }
    }

    public boolean isSetPriceRequests()
    {
        return priceRequests_set_;
    }

    /**
     * This is called from the other end when a reference is detached. It clears the local field
     * through the basicUnset methods, without calling back to the other end.
     */
    @Override
    public ChangeContext inverseRemove(Object otherEnd, int featureID, ChangeContext msgs)
    {
        switch (featureID)
        {
            case PriceQuoteImpl.INTERNAL_SHIP_ADDRESS:
                return basicUnsetShipAddress(msgs);
            case PriceQuoteImpl.INTERNAL_PRICE_REQUESTS:
                return basicUnsetPriceRequests(msgs);
        }
        return super.inverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object get(int propertyId, boolean resolve)
    {
        switch (propertyId)
        {
            case CUSTOMER_NAME:
                return getCustomerName();
            case SHIP_ADDRESS:
                return getShipAddress();
            case PRICE_REQUESTS:
                return getPriceRequests();
        }
        return super.get(propertyId, resolve);
    }

    /**
     * The value is cast to the property's class, so a value of the wrong type throws
     * ClassCastException. Unknown indexes are passed to DataObjectBase.
     */
    @Override
    public void set(int propertyId, Object newValue)
    {
        switch (propertyId)
        {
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
        super.set(propertyId, newValue);
    }

    @Override
    public void unset(int propertyId)
    {
        switch (propertyId)
        {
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
        super.unset(propertyId);
    }

    @Override
    public boolean isSet(int propertyId)
    {
        switch (propertyId)
        {
            case CUSTOMER_NAME:
                return isSetCustomerName();
            case SHIP_ADDRESS:
                return isSetShipAddress();
            case PRICE_REQUESTS:
                return isSetPriceRequests();
        }
        return super.isSet(propertyId);
    }

    /**
     * Only customerName is printed; the references are left out.
     */
    @Override
    public String toString()
    {
        if (isProxy(this)) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (customerName: ");
        // The set flag separates an explicit null, which prints "null", from a never-set value,
        // which prints "<unset>".
        if (customerName_set_) result.append(customerName); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}

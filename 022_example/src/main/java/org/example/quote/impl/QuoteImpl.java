package org.example.quote.impl;

import commonj.sdo.Type;

import java.util.Collection;
import java.util.List;

import org.apache.tuscany.sdo.impl.DataObjectBase;
import org.example.quote.Quote;
import org.example.quote.QuoteFactory;
import org.example.quote.QuoteResponse;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Quote</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link org.example.quote.impl.QuoteImpl#getName <em>Name</em>}</li>
 *   <li>{@link org.example.quote.impl.QuoteImpl#getAddress <em>Address</em>}</li>
 *   <li>{@link org.example.quote.impl.QuoteImpl#getQuoteResponse <em>Quote Response</em>}</li>
 * </ul>
 * </p>
 *
 */
public class QuoteImpl extends DataObjectBase implements Quote{

    /**
     * These indexes follow the createProperty order in QuoteFactoryImpl.createMetaData.
     */
    public static final int NAME = 0;
    public static final int ADDRESS = 1;
    public static final int QUOTE_RESPONSE = 2;

    /**
     * This is 0 inherited properties plus 3 declared here.
     */
    public static final int SDO_PROPERTY_COUNT = 0 + 3;
    public static final int EXTENDED_PROPERTY_COUNT = 0;
    public static final int INTERNAL_NAME = 0;
    public static final int INTERNAL_ADDRESS = 1;
    public static final int INTERNAL_QUOTE_RESPONSE = 2;
    public static final int INTERNAL_PROPERTY_COUNT = 3;

    /**
     * Internal and public indexes are the same here. Any other index is converted by the base
     * class.
     */
    protected int internalConvertIndex(int i){
        switch (i){

            case INTERNAL_NAME: return NAME;
            case INTERNAL_ADDRESS: return ADDRESS;
            case INTERNAL_QUOTE_RESPONSE: return QUOTE_RESPONSE;
        }
        return super.internalConvertIndex(i);
    }
	
	
	/**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
	 */
    protected static final String NAME_DEFAULT_ = null;

	/**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     */
    protected String name = NAME_DEFAULT_;
    
    /**
     * The set flag is separate from the value. After setName(null), getName() returns null but
     * isSetName() returns true.
     */
    protected boolean name_set_ = false;
	
	/**
     * The default value of the '{@link #getAddress() <em>Address</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAddress()
	 */
    protected static final String ADDRESS_DEFAULT_ = null;

	/**
     * The cached value of the '{@link #getAddress() <em>Address</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAddress()
     */
    protected String address = ADDRESS_DEFAULT_;
    
    protected boolean address_set_ = false;
	
	/**
     * The cached value of the '{@link #getQuoteResponse() <em>Quote Response</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getQuoteResponse()
     */
    protected List quoteResponse = null;

	public QuoteImpl() {
		super();
	}
	
	public Type getStaticType() {
		return ((QuoteFactoryImpl)QuoteFactory.INSTANCE).getQuote();
	}

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        // The old value and old flag are taken before overwriting, so the notification carries
        // both. Its last argument is true only when the name was unset before.
        String oldName = name;
        name = newName;
        boolean oldName_set_ = name_set_;
        name_set_ = true;
        if (isNotifying())
            notify(1, NAME, oldName, name, !oldName_set_);
   	}
		
    public void unsetName() {
        // The name goes back to the null default. The notification passes the previous flag, which
        // is false if the name was already unset.
        String oldName = name;
        boolean oldName_set_ = name_set_;
        name = NAME_DEFAULT_;
        name_set_ = false;
        if (isNotifying())
            notify(2, NAME, oldName, NAME_DEFAULT_, oldName_set_);
	}
	
	public boolean isSetName() {
		return name_set_;
	}
		
    public String getAddress() {
        return address;
    }

    public void setAddress(String newAddress) {
        String oldAddress = address;
        address = newAddress;
        boolean oldAddress_set_ = address_set_;
        address_set_ = true;
        if (isNotifying())
            notify(1, ADDRESS, oldAddress, address, !oldAddress_set_);
   	}
		
    public void unsetAddress() {
        String oldAddress = address;
        boolean oldAddress_set_ = address_set_;
        address = ADDRESS_DEFAULT_;
        address_set_ = false;
        if (isNotifying())
            notify(2, ADDRESS, oldAddress, ADDRESS_DEFAULT_, oldAddress_set_);
	}
	
	public boolean isSetAddress() {
		return address_set_;
	}
		
    /**
     * The list is created on first access. isSet reads the field directly so a query never creates
     * it.
     */
    public List getQuoteResponse() {
        if (quoteResponse == null) {
            quoteResponse = createPropertyList(0, QuoteResponse.class, 2, 0);
        }
        return quoteResponse;
    }

	/**
	 * A response detaching from this quote is removed from the quoteResponse list.
	 */
	public ChangeContext inverseRemove(Object otherEnd, int featureID, ChangeContext changeContext) {
		switch (featureID) {
			case QUOTE_RESPONSE:
				return removeFromList(getQuoteResponse(), otherEnd, changeContext);
		}
		return super.inverseRemove(otherEnd,featureID, changeContext);
	}
	
	public Object get(int propertyIndex, boolean resolve) {
        switch (propertyIndex){
		case NAME:
			return getName();
		case ADDRESS:
			return getAddress();
		case QUOTE_RESPONSE:
			return getQuoteResponse();
		}
        return super.get(propertyIndex, resolve);
	}
	
	public void set(int propertyIndex, Object newValue) {
        switch (propertyIndex){
		case NAME:
			setName((String)newValue);
			return;
		case ADDRESS:
			setAddress((String)newValue);
			return;
		// The list is cleared before the new collection is added, so newValue must be a
		// Collection. If addAll fails, the list is left empty.
		case QUOTE_RESPONSE:
			getQuoteResponse().clear();
			getQuoteResponse().addAll((Collection)newValue);
			return;
		}
        super.set(propertyIndex, newValue);
	}
	
	public void unset(int propertyIndex) {
        switch (propertyIndex){
		case NAME:
			unsetName();
			return;
		case ADDRESS:
			unsetAddress();
			return;
		// Unsetting empties the list but keeps it allocated.
		case QUOTE_RESPONSE:
			getQuoteResponse().clear();
			return;
		}
        super.unset(propertyIndex);
	}
	
	public boolean isSet(int propertyIndex) {
        switch (propertyIndex){
		case NAME:
			return isSetName();
		case ADDRESS:
			return isSetAddress();
		case QUOTE_RESPONSE:
			// A list that is null or empty both count as unset.
			return quoteResponse != null && (!quoteResponse.isEmpty());
		}
        return super.isSet(propertyIndex);
	}

	public String toString() {
		// Proxies print only the base form. Otherwise unset fields print "<unset>", and the
		// quoteResponse list is not printed.
		if (isProxy(this)){
			return super.toString(); 
		}
		StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        if (name_set_) result.append(name); else result.append("<unset>");
        result.append(", address: ");
        if (address_set_) result.append(address); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // QuoteImpl

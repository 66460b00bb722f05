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
 * Quote data object with two String attributes, each with its own set flag, and a list of
 * QuoteResponse entries.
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
public class QuoteImpl	extends DataObjectBase
                                    implements Quote
{
   
   public QuoteImpl()
   {
      super();
   }
   
   /**
    * These indexes follow the createProperty order in QuoteFactoryImpl.createMetaData.
    */
   public static final int NAME = 0;

   public static final int ADDRESS = 1;

   public static final int QUOTE_RESPONSE = 2;

   public static final int SDO_PROPERTY_COUNT = 3;

   public static final int EXTENDED_PROPERTY_COUNT = 0;

   public static final int _INTERNAL_NAME = 0;

   public static final int _INTERNAL_ADDRESS = 1;

   public static final int _INTERNAL_QUOTE_RESPONSE = 2;

   public static final int INTERNAL_PROPERTY_COUNT = 3;

   /**
    * Internal and SDO indices are the same for all three properties, so the mapping is the
    * identity.
    */
   protected int internalConvertIndex(int internalIndex)
   {
      switch (internalIndex)	
      {
         case _INTERNAL_NAME: return NAME;
         case _INTERNAL_ADDRESS: return ADDRESS;
         case _INTERNAL_QUOTE_RESPONSE: return QUOTE_RESPONSE;
         default: return super.internalConvertIndex(internalIndex);
      }
   }

   /**
    * Defaults are null, so the _set_ flags, not the values, record whether name and address were
    * set.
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
    * Stays null until getQuoteResponse is first called.
    * @see #getQuoteResponse()
    */
   protected List quoteResponse = null;
    
   public Type getStaticType()
   {
      return  ((QuoteFactoryImpl)QuoteFactory.INSTANCE).getQuote();
   }

   public int getStaticPropertyCount()
   {
      return SDO_PROPERTY_COUNT;
   }
   
   /**
    * Returns the value of the '<em><b>Name</b></em>' attribute.
    * @return the value of the '<em>Name</em>' attribute.
    * @see #isSetName()
    * @see #unsetName()
    * @see #setName(String)
    * @see org.example.quote.Quote#getName()
    */
   public String getName()
   {
      return name;
   }

   /**
    * Sets the value of the '{@link org.example.quote.Quote#getName <em>Name</em>}' attribute.
    * @param newName the new value of the '<em>Name</em>' attribute.
    * @see #isSetName()
    * @see #unsetName()
    * @see #getName()
    */
   public void setName(String newName)
   {
      String oldName = name;
      name = newName;
      // The old flag is captured before being forced to true, so the notification's last argument
      // is true only on the first set after an unset.
      boolean oldName_set_ = name_set_;
      name_set_ = true;
      if (isNotifying()) notify(ChangeKind.SET, NAME, oldName, name, !oldName_set_);
   }

   /**
    * Unsets the value of the '{@link org.example.quote.Quote#getName <em>Name</em>}' attribute.
    * @see #setName(String)
    * @see #isSetName()
    * @see #getName()
    */
   public void unsetName()
   {
      String oldName = name;
      boolean oldName_set_ = name_set_;
      // Restores the null default and clears the flag; listeners receive the flag as it was before
      // this call.
      name = NAME_DEFAULT_;
      name_set_ = false;
      if (isNotifying()) notify(ChangeKind.UNSET, NAME, oldName, NAME_DEFAULT_, oldName_set_);
   }

   /**
    * Returns whether the value of the '{@link org.example.quote.Quote#getName <em>Name</em>}' attribute is set.
    * @return whether the value of the '<em>Name</em>' attribute is set.
    * @see #unsetName()
    * @see #getName()
    * @see #setName(String)
    */
   public boolean isSetName()
   {
      return name_set_;
   }

   /**
    * Returns the value of the '<em><b>Address</b></em>' attribute.
    * @return the value of the '<em>Address</em>' attribute.
    * @see #isSetAddress()
    * @see #unsetAddress()
    * @see #setAddress(String)
    * @see org.example.quote.Quote#getAddress()
    */
   public String getAddress()
   {
      return address;
   }

   /**
    * Sets the value of the '{@link org.example.quote.Quote#getAddress <em>Address</em>}' attribute.
    * @param newAddress the new value of the '<em>Address</em>' attribute.
    * @see #isSetAddress()
    * @see #unsetAddress()
    * @see #getAddress()
    */
   public void setAddress(String newAddress)
   {
      String oldAddress = address;
      address = newAddress;
      boolean oldAddress_set_ = address_set_;
      address_set_ = true;
      if (isNotifying()) notify(ChangeKind.SET, ADDRESS, oldAddress, address, !oldAddress_set_);
   }

   /**
    * Unsets the value of the '{@link org.example.quote.Quote#getAddress <em>Address</em>}' attribute.
    * @see #setAddress(String)
    * @see #isSetAddress()
    * @see #getAddress()
    */
   public void unsetAddress()
   {
      String oldAddress = address;
      boolean oldAddress_set_ = address_set_;
      address = ADDRESS_DEFAULT_;
      address_set_ = false;
      if (isNotifying()) notify(ChangeKind.UNSET, ADDRESS, oldAddress, ADDRESS_DEFAULT_, oldAddress_set_);
   }

   /**
    * Returns whether the value of the '{@link org.example.quote.Quote#getAddress <em>Address</em>}' attribute is set.
    * @return whether the value of the '<em>Address</em>' attribute is set.
    * @see #unsetAddress()
    * @see #getAddress()
    * @see #setAddress(String)
    */
   public boolean isSetAddress()
   {
      return address_set_;
   }

   /**
    * Returns the value of the '<em><b>Quote Response</b></em>' containment reference list.
    * The list contents are of type {@link org.example.quote.QuoteResponse}.
    * @return the value of the '<em>Quote Response</em>' containment reference list.
    * @see org.example.quote.Quote#getQuoteResponse()
    */
   public List getQuoteResponse()
   {
      if (quoteResponse == null)
      {
         // The list is created lazily on first access.
         quoteResponse = createPropertyList(ListKind.CONTAINMENT, QuoteResponse.class, QUOTE_RESPONSE, 0);
      }
      return quoteResponse;
   }

   /**
    * A response detaching from this quote is removed from the quoteResponse list.
    */
   public DataObjectBase.ChangeContext inverseRemove(Object object, int propertyIndex, DataObjectBase.ChangeContext context)
   {
      switch (propertyIndex)
      {
         // Removal goes through the list obtained from getQuoteResponse, which creates the list if
         // it is still null.
         case QUOTE_RESPONSE: return removeFromList(getQuoteResponse(), object, context);
         default: return super.inverseRemove(object, propertyIndex, context);
      }
   }

   public Object get(int propertyIndex, boolean resolve)
   {
      switch (propertyIndex)
      {
         case NAME: return getName();
         case ADDRESS: return getAddress();
         case QUOTE_RESPONSE: return getQuoteResponse();
         default: return super.get(propertyIndex, resolve);
      }
   }

   public void set(int propertyIndex, Object newValue)
   {
      switch (propertyIndex)
      {
         case NAME: setName((String)newValue); return;
         case ADDRESS: setAddress((String)newValue); return;
         // The list is cleared before addAll runs, so newValue must be a Collection and fully
         // replaces the old entries.
         case QUOTE_RESPONSE: { getQuoteResponse().clear();  getQuoteResponse().addAll((Collection)newValue); return; }
         default: super.set(propertyIndex, newValue); return;
      }
   }

   public void unset(int propertyIndex)
   {
      switch (propertyIndex)
      {
         case NAME: unsetName(); return;
         case ADDRESS: unsetAddress(); return;
         // Empties the list but keeps the list object.
         case QUOTE_RESPONSE: { getQuoteResponse().clear(); return; }
         default: super.unset(propertyIndex); return;
      }
   }

   public boolean isSet(int propertyIndex)
   {
      switch (propertyIndex)
      {
         case NAME: return isSetName();
         case ADDRESS: return isSetAddress();
         // Reads the field directly so the check never creates the list; a null or empty list
         // counts as unset.
         case QUOTE_RESPONSE: return quoteResponse != null && !quoteResponse.isEmpty();
         default: return super.isSet(propertyIndex);
      }
   }

   public String toString()
   {
      // Proxies print only the base form without reading the attribute fields.
      if (isProxy(this)) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (name: ");
      // Unset attributes print as <unset>, while an attribute explicitly set to null prints as
      // null. The quoteResponse list is not printed.
      if (name_set_) result.append(name); else result.append("<unset>");
      result.append(", address: ");
      if (address_set_) result.append(address); else result.append("<unset>");
      result.append(')');
      return result.toString();
   }
   
} // QuoteImpl

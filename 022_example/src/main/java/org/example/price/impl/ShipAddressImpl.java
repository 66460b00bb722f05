package org.example.price.impl;

import commonj.sdo.Type;

import org.apache.tuscany.sdo.impl.DataObjectBase;
import org.example.price.PriceFactory;
import org.example.price.ShipAddress;

/**
 * Data object with four String attributes. Each has its own set flag, so an attribute explicitly
 * set to null is told apart from one never set.
 */
public class ShipAddressImpl	extends DataObjectBase
                                    implements ShipAddress
{
   
   public ShipAddressImpl()
   {
      super();
   }
   
   /**
    * Property indices used by every switch below; each must be distinct and below
    * SDO_PROPERTY_COUNT.
    */
   public static final int STREET = 0;

   public static final int CITY = 1;

   public static final int STATE = 2;

   public static final int ZIP = 3;

   public static final int SDO_PROPERTY_COUNT = 4;

   public static final int EXTENDED_PROPERTY_COUNT = 0;

   public static final int _INTERNAL_STREET = 0;

   public static final int _INTERNAL_CITY = 1;

   public static final int _INTERNAL_STATE = 2;

   public static final int _INTERNAL_ZIP = 3;

   public static final int INTERNAL_PROPERTY_COUNT = 4;

   /**
    * Internal and SDO indices are the same for all four attributes, so the mapping is the
    * identity.
    */
   protected int internalConvertIndex(int internalIndex)
   {
      switch (internalIndex)	
      {
         case _INTERNAL_STREET: return STREET;
         case _INTERNAL_CITY: return CITY;
         case _INTERNAL_STATE: return STATE;
         case _INTERNAL_ZIP: return ZIP;
         default: return super.internalConvertIndex(internalIndex);
      }
   }

   /**
    * All defaults are null, so the value alone cannot show whether an attribute was set; the
    * matching _set_ flag records that.
    */
   protected static final String STREET_DEFAULT_ = null;

   protected String street = STREET_DEFAULT_;

   protected boolean street_set_ = false;

   protected static final String CITY_DEFAULT_ = null;

   protected String city = CITY_DEFAULT_;

   protected boolean city_set_ = false;

   protected static final String STATE_DEFAULT_ = null;

   protected String state = STATE_DEFAULT_;

   protected boolean state_set_ = false;

   protected static final String ZIP_DEFAULT_ = null;

   protected String zip = ZIP_DEFAULT_;

   protected boolean zip_set_ = false;

   public Type getStaticType()
   {
      return  ((PriceFactoryImpl)PriceFactory.INSTANCE).getShipAddress();
   }

   public int getStaticPropertyCount()
   {
      return SDO_PROPERTY_COUNT;
   }
   
   /**
    * Returns the value of the '<em><b>Street</b></em>' attribute.
    * @return the value of the '<em>Street</em>' attribute.
    * @see #isSetStreet()
    * @see #unsetStreet()
    * @see #setStreet(String)
    * @see org.example.price.ShipAddress#getStreet()
    */
   public String getStreet()
   {
      return street;
   }

   /**
    * Sets the value of the '{@link org.example.price.ShipAddress#getStreet <em>Street</em>}' attribute.
    * @param newStreet the new value of the '<em>Street</em>' attribute.
    * @see #isSetStreet()
    * @see #unsetStreet()
    * @see #getStreet()
    */
   public void setStreet(String newStreet)
   {
      String oldStreet = street;
      street = newStreet;
      // The old flag is read before it is forced to true, so the notification can report whether
      // this call is the first set since the attribute was unset.
      boolean oldStreet_set_ = street_set_;
      street_set_ = true;
      // Listeners are told only while notification is on; the last argument is true only when the
      // attribute was unset before this call.
      if (isNotifying()) notify(ChangeKind.SET, STREET, oldStreet, street, !oldStreet_set_);
   }

   /**
    * Unsets the value of the '{@link org.example.price.ShipAddress#getStreet <em>Street</em>}' attribute.
    * @see #setStreet(String)
    * @see #isSetStreet()
    * @see #getStreet()
    */
   public void unsetStreet()
   {
      String oldStreet = street;
      boolean oldStreet_set_ = street_set_;
      // Unsetting restores the null default and clears the flag, so a later isSetStreet returns
      // false even if null had been set explicitly.
      street = STREET_DEFAULT_;
      street_set_ = false;
      // Passes the flag as it was before the unset, so listeners can tell whether anything was
      // actually set.
      if (isNotifying()) notify(ChangeKind.UNSET, STREET, oldStreet, STREET_DEFAULT_, oldStreet_set_);
   }

   /**
    * Returns whether the value of the '{@link org.example.price.ShipAddress#getStreet <em>Street</em>}' attribute is set.
    * @return whether the value of the '<em>Street</em>' attribute is set.
    * @see #unsetStreet()
    * @see #getStreet()
    * @see #setStreet(String)
    */
   public boolean isSetStreet()
   {
      return street_set_;
   }

   /**
    * Returns the value of the '<em><b>City</b></em>' attribute.
    * @return the value of the '<em>City</em>' attribute.
    * @see #isSetCity()
    * @see #unsetCity()
    * @see #setCity(String)
    * @see org.example.price.ShipAddress#getCity()
    */
   public String getCity()
   {
      return city;
   }

   /**
    * Sets the value of the '{@link org.example.price.ShipAddress#getCity <em>City</em>}' attribute.
    * @param newCity the new value of the '<em>City</em>' attribute.
    * @see #isSetCity()
    * @see #unsetCity()
    * @see #getCity()
    */
   public void setCity(String newCity)
   {
      String oldCity = city;
      city = newCity;
      boolean oldCity_set_ = city_set_;
      city_set_ = true;
      if (isNotifying()) notify(ChangeKind.SET, CITY, oldCity, city, !oldCity_set_);
   }

   /**
    * Unsets the value of the '{@link org.example.price.ShipAddress#getCity <em>City</em>}' attribute.
    * @see #setCity(String)
    * @see #isSetCity()
    * @see #getCity()
    */
   public void unsetCity()
   {
      String oldCity = city;
      boolean oldCity_set_ = city_set_;
      city = CITY_DEFAULT_;
      city_set_ = false;
      if (isNotifying()) notify(ChangeKind.UNSET, CITY, oldCity, CITY_DEFAULT_, oldCity_set_);
   }

   /**
    * Returns whether the value of the '{@link org.example.price.ShipAddress#getCity <em>City</em>}' attribute is set.
    * @return whether the value of the '<em>City</em>' attribute is set.
    * @see #unsetCity()
    * @see #getCity()
    * @see #setCity(String)
    */
   public boolean isSetCity()
   {
      return city_set_;
   }

   /**
    * Returns the value of the '<em><b>State</b></em>' attribute.
    * @return the value of the '<em>State</em>' attribute.
    * @see #isSetState()
    * @see #unsetState()
    * @see #setState(String)
    * @see org.example.price.ShipAddress#getState()
    */
   public String getState()
   {
      return state;
   }

   /**
    * Sets the value of the '{@link org.example.price.ShipAddress#getState <em>State</em>}' attribute.
    * @param newState the new value of the '<em>State</em>' attribute.
    * @see #isSetState()
    * @see #unsetState()
    * @see #getState()
    */
   public void setState(String newState)
   {
      String oldState = state;
      state = newState;
      boolean oldState_set_ = state_set_;
      state_set_ = true;
      if (isNotifying()) notify(ChangeKind.SET, STATE, oldState, state, !oldState_set_);
   }

   /**
    * Unsets the value of the '{@link org.example.price.ShipAddress#getState <em>State</em>}' attribute.
    * @see #setState(String)
    * @see #isSetState()
    * @see #getState()
    */
   public void unsetState()
   {
      String oldState = state;
      boolean oldState_set_ = state_set_;
      state = STATE_DEFAULT_;
      state_set_ = false;
      if (isNotifying()) notify(ChangeKind.UNSET, STATE, oldState, STATE_DEFAULT_, oldState_set_);
   }

   /**
    * Returns whether the value of the '{@link org.example.price.ShipAddress#getState <em>State</em>}' attribute is set.
    * @return whether the value of the '<em>State</em>' attribute is set.
    * @see #unsetState()
    * @see #getState()
    * @see #setState(String)
    */
   public boolean isSetState()
   {
      return state_set_;
   }

   /**
    * Returns the value of the '<em><b>Zip</b></em>' attribute.
    * @return the value of the '<em>Zip</em>' attribute.
    * @see #isSetZip()
    * @see #unsetZip()
    * @see #setZip(String)
    * @see org.example.price.ShipAddress#getZip()
    */
   public String getZip()
   {
      return zip;
   }

   /**
    * Sets the value of the '{@link org.example.price.ShipAddress#getZip <em>Zip</em>}' attribute.
    * @param newZip the new value of the '<em>Zip</em>' attribute.
    * @see #isSetZip()
    * @see #unsetZip()
    * @see #getZip()
    */
   public void setZip(String newZip)
   {
      String oldZip = zip;
      zip = newZip;
      boolean oldZip_set_ = zip_set_;
      zip_set_ = true;
      if (isNotifying()) notify(ChangeKind.SET, ZIP, oldZip, zip, !oldZip_set_);
   }

   /**
    * Unsets the value of the '{@link org.example.price.ShipAddress#getZip <em>Zip</em>}' attribute.
    * @see #setZip(String)
    * @see #isSetZip()
    * @see #getZip()
    */
   public void unsetZip()
   {
      String oldZip = zip;
      boolean oldZip_set_ = zip_set_;
      zip = ZIP_DEFAULT_;
      zip_set_ = false;
      if (isNotifying()) notify(ChangeKind.UNSET, ZIP, oldZip, ZIP_DEFAULT_, oldZip_set_);
   }

   /**
    * Returns whether the value of the '{@link org.example.price.ShipAddress#getZip <em>Zip</em>}' attribute is set.
    * @return whether the value of the '<em>Zip</em>' attribute is set.
    * @see #unsetZip()
    * @see #getZip()
    * @see #setZip(String)
    */
   public boolean isSetZip()
   {
      return zip_set_;
   }

   public Object get(int propertyIndex, boolean resolve)
   {
      switch (propertyIndex)
      {
         case STREET: return getStreet();
         case CITY: return getCity();
         case STATE: return getState();
         case ZIP: return getZip();
         default: return super.get(propertyIndex, resolve);
      }
   }

   public void set(int propertyIndex, Object newValue)
   {
      switch (propertyIndex)
      {
         // A null newValue passes the cast and marks the attribute as set to null; any value that
         // is not a String throws ClassCastException.
         case STREET: setStreet((String)newValue); return;
         case CITY: setCity((String)newValue); return;
         case STATE: setState((String)newValue); return;
         case ZIP: setZip((String)newValue); return;
         default: super.set(propertyIndex, newValue); return;
      }
   }

   public void unset(int propertyIndex)
   {
      switch (propertyIndex)
      {
         // Dispatches to the typed unset methods so notifications and set flags stay consistent
         // with direct calls.
         case STREET: unsetStreet(); return;
         case CITY: unsetCity(); return;
         case STATE: unsetState(); return;
         case ZIP: unsetZip(); return;
         default: super.unset(propertyIndex); return;
      }
   }

   public boolean isSet(int propertyIndex)
   {
      switch (propertyIndex)
      {
         case STREET: return isSetStreet();
         case CITY: return isSetCity();
         case STATE: return isSetState();
         case ZIP: return isSetZip();
         default: return super.isSet(propertyIndex);
      }
   }

   public String toString()
   {
      // Proxies print only the base form without reading the attribute fields.
      if (isProxy(this)) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (street: ");
      // Unset attributes print as <unset>. An attribute explicitly set to null prints as null,
      // because StringBuffer.append writes "null" for a null String.
      if (street_set_) result.append(street); else result.append("<unset>");
      result.append(", city: ");
      if (city_set_) result.append(city); else result.append("<unset>");
      result.append(", state: ");
      if (state_set_) result.append(state); else result.append("<unset>");
      result.append(", zip: ");
      if (zip_set_) result.append(zip); else result.append("<unset>");
      result.append(')');
      return result.toString();
   }
   
} // ShipAddressImpl

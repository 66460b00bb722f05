/*
 * Holds a list of PriceRequest objects as one containment list property, reached both through
 * getPriceRequest and through the index-based get, set, unset and isSet that DataObjectBase
 * dispatches to. The list is created lazily on first access, and every accessor then works on that
 * same instance. The type metadata comes from the shared PriceFactory instance.
 */
package org.example.price.impl;

import commonj.sdo.Type;

import java.util.Collection;
import java.util.List;

import org.apache.tuscany.sdo.impl.DataObjectBase;
import org.example.price.PriceFactory;
import org.example.price.PriceRequest;
import org.example.price.PriceRequests;

public class PriceRequestsImpl	extends DataObjectBase
                                    implements PriceRequests
{
   
   public PriceRequestsImpl()
   {
      super();
   }
   
   public static final int PRICE_REQUEST = 0;

   public static final int SDO_PROPERTY_COUNT = 1;

   public static final int EXTENDED_PROPERTY_COUNT = 0;

   public static final int _INTERNAL_PRICE_REQUEST = 0;

   public static final int INTERNAL_PROPERTY_COUNT = 1;

   /**
    * Maps internal index 0 to public index 0; any other index falls through to the base class.
    */
   protected int internalConvertIndex(int internalIndex)
   {
      switch (internalIndex)	
      {
         case _INTERNAL_PRICE_REQUEST: return PRICE_REQUEST;
         default: return super.internalConvertIndex(internalIndex);
      }
   }

   /**
    * Stays null until getPriceRequest first runs, so isSet can report unset without building the
    * list.
    */
   protected List priceRequest = null;
    
   public Type getStaticType()
   {
      return  ((PriceFactoryImpl)PriceFactory.INSTANCE).getPriceRequests();
   }

   public int getStaticPropertyCount()
   {
      return SDO_PROPERTY_COUNT;
   }
   
   /**
    * Returns the value of the '<em><b>Price Request</b></em>' containment reference list.
    * The list contents are of type {@link org.example.price.PriceRequest}.
    * @return the value of the '<em>Price Request</em>' containment reference list.
    * @see org.example.price.PriceRequests#getPriceRequest()
    */
   public List getPriceRequest()
   {
      if (priceRequest == null)
      {
         // Built as a containment list of PriceRequest tied to property index PRICE_REQUEST, so
         // later calls reuse it.
         priceRequest = createPropertyList(ListKind.CONTAINMENT, PriceRequest.class, PRICE_REQUEST, 0);
      }
      return priceRequest;
   }

   public DataObjectBase.ChangeContext inverseRemove(Object object, int propertyIndex, DataObjectBase.ChangeContext context)
   {
      switch (propertyIndex)
      {
         // Calling getPriceRequest here builds the list if it does not exist yet before removing
         // from it.
         case PRICE_REQUEST: return removeFromList(getPriceRequest(), object, context);
         default: return super.inverseRemove(object, propertyIndex, context);
      }
   }

   public Object get(int propertyIndex, boolean resolve)
   {
      switch (propertyIndex)
      {
         case PRICE_REQUEST: return getPriceRequest();
         default: return super.get(propertyIndex, resolve);
      }
   }

   public void set(int propertyIndex, Object newValue)
   {
      switch (propertyIndex)
      {
         // Replaces the whole contents: setting [a, b] on a list holding [c] leaves [a, b];
         // newValue must be a Collection or the cast fails.
         case PRICE_REQUEST: { getPriceRequest().clear();  getPriceRequest().addAll((Collection)newValue); return; }
         default: super.set(propertyIndex, newValue); return;
      }
   }

   public void unset(int propertyIndex)
   {
      switch (propertyIndex)
      {
         // Empties the list but keeps the instance, so a later isSet returns false.
         case PRICE_REQUEST: { getPriceRequest().clear(); return; }
         default: super.unset(propertyIndex); return;
      }
   }

   public boolean isSet(int propertyIndex)
   {
      switch (propertyIndex)
      {
         // An empty list counts as unset, which matches unset only clearing it.
         case PRICE_REQUEST: return priceRequest != null && !priceRequest.isEmpty();
         default: return super.isSet(propertyIndex);
      }
   }

} // PriceRequestsImpl

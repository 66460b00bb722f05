package org.example.quote.impl;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.sdo.helper.HelperContextImpl;
import org.apache.tuscany.sdo.impl.FactoryBase;
import org.apache.tuscany.sdo.model.ModelFactory;
import org.apache.tuscany.sdo.model.impl.ModelFactoryImpl;
import org.example.quote.Quote;
import org.example.quote.QuoteFactory;
import org.example.quote.QuoteResponse;

/**
 * Builds and registers the type metadata for Quote and QuoteResponse under NAMESPACE_URI. init
 * returns one shared instance.
 */
public class QuoteFactoryImpl     extends FactoryBase
                                        implements QuoteFactory
{

   public static final String NAMESPACE_URI = "http://www.example.org/quote";
   public static final String NAMESPACE_PREFIX = "quo";
   public static final String PATTERN_VERSION = "1.2";

   public QuoteFactoryImpl()
   {
      super(
            NAMESPACE_URI, 
            NAMESPACE_PREFIX, 
            "org.example.quote" );
   }

   public void register(HelperContext scope)
   {
      // Rejected up front because the cast to HelperContextImpl below would otherwise fail with a
      // NullPointerException.
      if (scope == null)
      {
      	throw new IllegalArgumentException("Scope can not be null");
      }
      
      // Check to see if we have been here before
      if (((HelperContextImpl)scope).getExtendedMetaData().getPackage(NAMESPACE_URI) == null)
      {
          ((HelperContextImpl)scope).getExtendedMetaData().putPackage(NAMESPACE_URI, this);
      }
      else
      {
      	// This factory is already registered in this scope, so registering the model factory again
      	// is skipped. This makes repeated register calls no-ops.
      	return;
      }
      
      // Line up in a line and chain the calls to register
      // all the way back to the top.
      ModelFactory.INSTANCE.register(scope);
   }

   public DataObject create(int typeNumber)
   {
       switch (typeNumber)
       {
         // Only type numbers QUOTE and QUOTE_RESPONSE are built here; any other number goes to the
         // base factory.
         case QUOTE: return (DataObject)createQuote();
         case QUOTE_RESPONSE: return (DataObject)createQuoteResponse();
         default :  return super.create(typeNumber);
      }
   }

   public Quote createQuote()
   {
      QuoteImpl quote = new QuoteImpl();
      return quote;
   }

   public QuoteResponse createQuoteResponse()
   {
      QuoteResponseImpl quoteResponse = new QuoteResponseImpl();
    
      return quoteResponse;
   }

   /**
    * Type numbers passed to createType and matched in create; they must stay distinct.
    */
   public static final int QUOTE = 1;

   public static final int QUOTE_RESPONSE = 2;

   protected Type quoteType = null;

   /**
    * Returns null until createMetaData has run.
    */
   public Type getQuote()
   {
      return quoteType;
   }

   protected Type quoteResponseType = null;

   public Type getQuoteResponse()
   {
      return quoteResponseType;
   }

   private static QuoteFactoryImpl instance = null;
	
   public static QuoteFactoryImpl init()
   {
      // Later calls return the first instance without building the metadata again.
      if (instance != null) return instance;
      
      instance = new QuoteFactoryImpl();	
      // createMetaData must run first. initializeMetaData reads quoteType and quoteResponseType,
      // which stay null until then.
      instance.createMetaData();	
      instance.initializeMetaData();	
      return instance;
   }

   private boolean isCreated = false;

   public void createMetaData()
   {
      // The guard makes repeated calls no-ops, so types and properties are never created twice.
      if (isCreated) return;
      isCreated = true;	
      
      // create type Quote
      quoteType = createType(false, QUOTE);
      // Quote gets local properties 0 to 2 and QuoteResponse gets 0 to 6. These positions must
      // match the getLocalProperty indices used in initializeMetaData and createXSDMetaData.
      createProperty(true, quoteType, 0);
      createProperty(true, quoteType, 1);
      createProperty(false, quoteType, 2);

      // create type QuoteResponse
      quoteResponseType = createType(false, QUOTE_RESPONSE);
      createProperty(true, quoteResponseType, 0);
      createProperty(true, quoteResponseType, 1);
      createProperty(true, quoteResponseType, 2);
      createProperty(true, quoteResponseType, 3);
      createProperty(true, quoteResponseType, 4);
      createProperty(true, quoteResponseType, 5);
      createProperty(true, quoteResponseType, 6);
   }
 
   private boolean isInitialized = false;

   public void initializeMetaData()
   {
      if (isInitialized) return;
      isInitialized = true;
      
         // Get the corresponding instance of the model package to ensure
         // that it has been created and initialized. 
         ModelFactoryImpl theModelPackageImpl = (ModelFactoryImpl)ModelFactoryImpl.init();	
         Property property = null;
         
         // initialize type Quote
         Type type = quoteType;
         initializeType(type, Quote.class, "Quote", false);
         // initialize properties for Quote
         property = getLocalProperty(type, 0);
         initializeProperty(property, theModelPackageImpl.getString(), "name", null, 1, 1, Quote.class, false, true, false);
        property = getLocalProperty(type, 1);
         initializeProperty(property, theModelPackageImpl.getString(), "address", null, 1, 1, Quote.class, false, true, false);
        property = getLocalProperty(type, 2);
         // The property type comes from getQuoteResponse, so the QuoteResponse type must already
         // exist; createMetaData guarantees this.
         initializeProperty(property, this.getQuoteResponse(), "quoteResponse", null, 1, 10, Quote.class, false, false, false, true, null);
        
        // initialize type QuoteResponse
        type = quoteResponseType;
         initializeType(type, QuoteResponse.class, "QuoteResponse", false);
         // initialize properties for QuoteResponse
         property = getLocalProperty(type, 0);
         initializeProperty(property, theModelPackageImpl.getInteger(), "widgetId", null, 1, 1, QuoteResponse.class, false, true, false);
        property = getLocalProperty(type, 1);
         initializeProperty(property, theModelPackageImpl.getFloat(), "unitPrice", null, 0, 1, QuoteResponse.class, false, true, false);
        property = getLocalProperty(type, 2);
         initializeProperty(property, theModelPackageImpl.getInt(), "requestedQuantity", null, 1, 1, QuoteResponse.class, false, true, false);
        property = getLocalProperty(type, 3);
         initializeProperty(property, theModelPackageImpl.getBoolean(), "fillOrder", null, 1, 1, QuoteResponse.class, false, true, false);
        property = getLocalProperty(type, 4);
         initializeProperty(property, theModelPackageImpl.getString(), "shipDate", null, 0, 1, QuoteResponse.class, false, true, false);
        property = getLocalProperty(type, 5);
         initializeProperty(property, theModelPackageImpl.getFloat(), "taxRate", null, 0, 1, QuoteResponse.class, false, true, false);
        property = getLocalProperty(type, 6);
         initializeProperty(property, theModelPackageImpl.getFloat(), "totalCost", null, 0, 1, QuoteResponse.class, false, true, false);
        
         // Create the XSD annotation support.
         createXSDMetaData(theModelPackageImpl);
   }

   protected void createXSDMetaData(ModelFactoryImpl theModelPackageImpl)
   {
      // Base XSD support is set up before any global property or mapping is added.
      super.initXSD();
      Property property;

	  //initialize global properties
      property = createGlobalProperty("quote", this.getQuote(), new String[] {"kind", "element",
         "name", "quote",
         "namespace", "##targetNamespace"});

      //initialize types
      // initialize type Quote
      addXSDMapping(quoteType, new String[] {"name", "Quote","kind", "elementOnly"});
		
      // initialize properties for Quote
	  addXSDMapping(getLocalProperty(quoteType, 0), new String[] {"kind", "element","name", "name"});
      addXSDMapping(getLocalProperty(quoteType, 1), new String[] {"kind", "element","name", "address"});
      addXSDMapping(getLocalProperty(quoteType, 2), new String[] {"kind", "element","name", "quoteResponse"});
      // initialize type QuoteResponse
      addXSDMapping(quoteResponseType, new String[] {"name", "QuoteResponse","kind", "elementOnly"});
		
      // initialize properties for QuoteResponse
	  addXSDMapping(getLocalProperty(quoteResponseType, 0), new String[] {"kind", "element","name", "widgetId"});
      addXSDMapping(getLocalProperty(quoteResponseType, 1), new String[] {"kind", "element","name", "unitPrice"});
      addXSDMapping(getLocalProperty(quoteResponseType, 2), new String[] {"kind", "element","name", "requestedQuantity"});
      addXSDMapping(getLocalProperty(quoteResponseType, 3), new String[] {"kind", "element","name", "fillOrder"});
      addXSDMapping(getLocalProperty(quoteResponseType, 4), new String[] {"kind", "element","name", "shipDate"});
      addXSDMapping(getLocalProperty(quoteResponseType, 5), new String[] {"kind", "element","name", "taxRate"});
      addXSDMapping(getLocalProperty(quoteResponseType, 6), new String[] {"kind", "element","name", "totalCost"});
   }

} //QuoteFactoryImpl

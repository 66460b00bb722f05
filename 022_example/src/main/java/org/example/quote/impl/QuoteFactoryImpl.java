/*
 * Builds the SDO type metadata for the quote model and creates its data objects. init makes one
 * static instance, then calls createMetaData, which creates the Quote and QuoteResponse types with
 * a property slot for each index constant in QuoteImpl and QuoteResponseImpl, and then
 * initializeMetaData, which gives each property its name, value type and bounds before
 * createXSDMetaData adds the XML mappings. create turns a type number into a new QuoteImpl or
 * QuoteResponseImpl, and register adds this factory to a HelperContext under NAMESPACE_URI. The
 * two types stay null until createMetaData has run, so initialization must follow creation.
 */
package org.example.quote.impl;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.sdo.helper.TypeHelperImpl;
import org.apache.tuscany.sdo.impl.FactoryBase;
import org.apache.tuscany.sdo.model.ModelFactory;
import org.apache.tuscany.sdo.model.impl.ModelFactoryImpl;
import org.example.quote.Quote;
import org.example.quote.QuoteFactory;
import org.example.quote.QuoteResponse;

/**
 * <!-- begin-user-doc --> An implementation of the model Factory. <!-- end-user-doc -->
 * Builds and registers the type metadata for Quote and QuoteResponse under NAMESPACE_URI. init
 * returns one shared instance.

 */
public class QuoteFactoryImpl extends FactoryBase implements QuoteFactory {

    /**
     * Passed to FactoryBase in the constructor and used as the package key in register.
     */
    public static final String NAMESPACE_URI = "http://www.example.org/quote";
    public static final String NAMESPACE_PREFIX = "quo";
	
    public static final String PATTERN_VERSION = "1.2";

    /**
     * Type numbers given to createType and matched in create; any other number falls through to
     * FactoryBase.
     */
    public static final int QUOTE = 1;
    public static final int QUOTE_RESPONSE = 2;

    public QuoteFactoryImpl() {
        super(NAMESPACE_URI, NAMESPACE_PREFIX, "org.example.quote");
    }

    @Override
    public void register(HelperContext scope) {
        // A null scope is rejected before anything is registered in it.
        if (scope == null){
            throw new IllegalArgumentException("Scope can not be null");
        }
        // The model factory is registered in the same scope first, because the quote properties
        // use its built-in types such as String, Float and Int.
        ModelFactory.INSTANCE.register(scope);
        // The cast needs the scope's TypeHelper to be a TypeHelperImpl; any other helper ends in a
        // ClassCastException.
        TypeHelperImpl th = (TypeHelperImpl)scope.getTypeHelper();
        th.getExtendedMetaData().putPackage(NAMESPACE_URI, this); 	
    }
        
    @Override
    public DataObject create(int typeNumber) {
        // create(1) returns a new QuoteImpl and create(2) a new QuoteResponseImpl.
        switch (typeNumber) {
        case QUOTE: return (DataObject)createQuote();
        case QUOTE_RESPONSE: return (DataObject)createQuoteResponse();
        }
        return super.create(typeNumber);
    }

    @Override
    public Quote createQuote() {
        QuoteImpl quote = new QuoteImpl();
        return quote;
    }

    @Override
    public QuoteResponse createQuoteResponse() {
        QuoteResponseImpl quoteResponse = new QuoteResponseImpl();
        return quoteResponse;
    }

    /**
     * Null until createMetaData runs; QuoteImpl.getStaticType reads it through getQuote.
     */
    protected Type quoteType = null;
    public Type getQuote() {
        return quoteType;
    }

    protected Type quoteResponseType = null;
    public Type getQuoteResponse() {
        return quoteResponseType;
    }

    /**
     * Holds the one instance returned by init; QuoteFactory.INSTANCE is set from it.
     */
    private static QuoteFactoryImpl instance = null;
    public static QuoteFactoryImpl init() {
        // Later calls return the same object without building the metadata again.
        if (instance != null) {
            return instance;
        }
        
        instance = new QuoteFactoryImpl();
        
        ModelFactory ModelFactoryInstance = ModelFactory.INSTANCE;
        
        // Types and property slots must exist before initializeMetaData looks them up by index.
        instance.createMetaData();
        instance.initializeMetaData();
        
        return instance;
    }
    
    private boolean isCreated = false;
    public void createMetaData(){
        // The flag stops a second call from creating duplicate types.
        if (isCreated){
            return;
        }
        isCreated = true;
        
        // Create classes and their features
        
        quoteType = createType(false, QUOTE);
        // The first argument is true for the value properties and false for quoteResponse, which
        // holds QuoteResponse objects; the indexes come from QuoteImpl, where NAME is 0, ADDRESS 1
        // and QUOTE_RESPONSE 2.
        createProperty(true, quoteType, QuoteImpl.NAME);
        createProperty(true, quoteType, QuoteImpl.ADDRESS);
        createProperty(false, quoteType, QuoteImpl.QUOTE_RESPONSE);
        
        // quoteResponseType is created here so that it already exists when the quoteResponse
        // property of quoteType is initialized.
        quoteResponseType = createType(false, QUOTE_RESPONSE);
        createProperty(true, quoteResponseType, QuoteResponseImpl.WIDGET_ID);
        createProperty(true, quoteResponseType, QuoteResponseImpl.UNIT_PRICE);
        createProperty(true, quoteResponseType, QuoteResponseImpl.REQUESTED_QUANTITY);
        createProperty(true, quoteResponseType, QuoteResponseImpl.FILL_ORDER);
        createProperty(true, quoteResponseType, QuoteResponseImpl.SHIP_DATE);
        createProperty(true, quoteResponseType, QuoteResponseImpl.TAX_RATE);
        createProperty(true, quoteResponseType, QuoteResponseImpl.TOTAL_COST);
    }
        
    private boolean isInitialized = false;
    
    public void initializeMetaData(){
        
        // The flag makes repeated calls a no-op, like the guard in createMetaData.
        if (isInitialized){
            return;
        }
        isInitialized = true;
        
        // Obtain other dependent packages
        // Get the corresponding instance of the model package to ensure
        // that it has been created and initialized.
        ModelFactoryImpl theModelPackageImpl = (ModelFactoryImpl)ModelFactory.INSTANCE;
        
        // Initialize classes, features and operations; add parameters
        Property property = null;
        
        // Ties the Quote type to the Quote interface and the name "Quote".
        initializeType(quoteType, Quote.class, "Quote", false);
        property = getLocalProperty(quoteType, QuoteImpl.NAME);
        // The two numbers are the lower and upper bounds, so name is required once: lower 1, upper
        // 1.
        initializeProperty(property, theModelPackageImpl.getString(), "name", null, 1, 1, Quote.class, false, true, false);
        property = getLocalProperty(quoteType, QuoteImpl.ADDRESS);
        initializeProperty(property, theModelPackageImpl.getString(), "address", null, 1, 1, Quote.class, false, true, false);
        property = getLocalProperty(quoteType, QuoteImpl.QUOTE_RESPONSE);
        // The value type comes from getQuoteResponse, which is only non-null because
        // createMetaData ran first; the bounds allow 1 to 10 entries.
        initializeProperty(property, getQuoteResponse(), "quoteResponse", null, 1, 10, Quote.class, false, false, false, true, null);
        
        initializeType(quoteResponseType, QuoteResponse.class, "QuoteResponse", false);
        property = getLocalProperty(quoteResponseType, QuoteResponseImpl.WIDGET_ID);
        // widgetId uses the model's Integer type, matching the BigInteger getter of QuoteResponse.
        initializeProperty(property, theModelPackageImpl.getInteger(), "widgetId", null, 1, 1, QuoteResponse.class, false, true, false);
        property = getLocalProperty(quoteResponseType, QuoteResponseImpl.UNIT_PRICE);
        // A lower bound of 0 makes unitPrice optional; shipDate, taxRate and totalCost use the
        // same bounds, while widgetId, requestedQuantity and fillOrder keep a lower bound of 1.
        initializeProperty(property, theModelPackageImpl.getFloat(), "unitPrice", null, 0, 1, QuoteResponse.class, false, true, false);
        property = getLocalProperty(quoteResponseType, QuoteResponseImpl.REQUESTED_QUANTITY);
        initializeProperty(property, theModelPackageImpl.getInt(), "requestedQuantity", null, 1, 1, QuoteResponse.class, false, true, false);
        property = getLocalProperty(quoteResponseType, QuoteResponseImpl.FILL_ORDER);
        initializeProperty(property, theModelPackageImpl.getBoolean(), "fillOrder", null, 1, 1, QuoteResponse.class, false, true, false);
        property = getLocalProperty(quoteResponseType, QuoteResponseImpl.SHIP_DATE);
        initializeProperty(property, theModelPackageImpl.getString(), "shipDate", null, 0, 1, QuoteResponse.class, false, true, false);
        property = getLocalProperty(quoteResponseType, QuoteResponseImpl.TAX_RATE);
        initializeProperty(property, theModelPackageImpl.getFloat(), "taxRate", null, 0, 1, QuoteResponse.class, false, true, false);
        property = getLocalProperty(quoteResponseType, QuoteResponseImpl.TOTAL_COST);
        initializeProperty(property, theModelPackageImpl.getFloat(), "totalCost", null, 0, 1, QuoteResponse.class, false, true, false);
        
        // The XML mappings are added last, once every property has its name and type.
        createXSDMetaData(theModelPackageImpl) ;     
    }
      
      
    protected void createXSDMetaData(ModelFactoryImpl theModelPackageImpl) {
        // The base XSD setup runs before any global property or mapping is added.
        super.initXSD();
        Property property = null;
        
// Global properties
        property = createGlobalProperty("quote", getQuote(), new String[]
		{
		"kind", "element",
		"name", "quote",
		"namespace", "##targetNamespace"
		});
            
// Types and their properties
            
        addXSDMapping(quoteType, 
                      new String[] 
                      {
                          "name", "Quote",
                          "kind", "elementOnly"
                      });
        // Each property maps to a child element whose name matches the property name, here name.
        addXSDMapping(getProperty(quoteType, QuoteImpl.NAME), 
                      new String[] 
                      {
                          "kind", "element",
                          "name", "name"
                      });
        addXSDMapping(getProperty(quoteType, QuoteImpl.ADDRESS), 
                      new String[] 
                      {
                          "kind", "element",
                          "name", "address"
                      });
        addXSDMapping(getProperty(quoteType, QuoteImpl.QUOTE_RESPONSE), 
                      new String[] 
                      {
                          "kind", "element",
                          "name", "quoteResponse"
                      });
        // QuoteResponse is mapped as an element-only type, like Quote above, so its properties
        // appear only as child elements.
        addXSDMapping(quoteResponseType, 
                      new String[] 
                      {
                          "name", "QuoteResponse",
                          "kind", "elementOnly"
                      });
        addXSDMapping(getProperty(quoteResponseType, QuoteResponseImpl.WIDGET_ID), 
                      new String[] 
                      {
                          "kind", "element",
                          "name", "widgetId"
                      });
        addXSDMapping(getProperty(quoteResponseType, QuoteResponseImpl.UNIT_PRICE), 
                      new String[] 
                      {
                          "kind", "element",
                          "name", "unitPrice"
                      });
        addXSDMapping(getProperty(quoteResponseType, QuoteResponseImpl.REQUESTED_QUANTITY), 
                      new String[] 
                      {
                          "kind", "element",
                          "name", "requestedQuantity"
                      });
        addXSDMapping(getProperty(quoteResponseType, QuoteResponseImpl.FILL_ORDER), 
                      new String[] 
                      {
                          "kind", "element",
                          "name", "fillOrder"
                      });
        addXSDMapping(getProperty(quoteResponseType, QuoteResponseImpl.SHIP_DATE), 
                      new String[] 
                      {
                          "kind", "element",
                          "name", "shipDate"
                      });
        addXSDMapping(getProperty(quoteResponseType, QuoteResponseImpl.TAX_RATE), 
                      new String[] 
                      {
                          "kind", "element",
                          "name", "taxRate"
                      });
        // totalCost is the last mapping; a new QuoteResponseImpl index constant would need its own
        // createProperty, initializeProperty and mapping call like this one.
        addXSDMapping(getProperty(quoteResponseType, QuoteResponseImpl.TOTAL_COST), 
                      new String[] 
                      {
                          "kind", "element",
                          "name", "totalCost"
                      });
    }

} //QuoteFactory

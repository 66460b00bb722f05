package org.example.avail.impl;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.sdo.helper.TypeHelperImpl;
import org.apache.tuscany.sdo.impl.FactoryBase;
import org.apache.tuscany.sdo.model.ModelFactory;
import org.apache.tuscany.sdo.model.impl.ModelFactoryImpl;
import org.example.avail.AvailFactory;
import org.example.avail.AvailQuote;
import org.example.avail.AvailRequest;

/**
 * SDO factory for the avail namespace; one shared instance comes from init().
 */
public class AvailFactoryImpl extends FactoryBase implements AvailFactory{

	public static final String NAMESPACE_URI = "http://www.example.org/avail";
	public static final String NAMESPACE_PREFIX = "ava";
	public static final String PATTERN_VERSION = "1.2";

	/**
	 * Type numbers used by createType and create(int); any other number goes to the base factory.
	 */
	public static final int AVAIL_QUOTE = 1;
	public static final int AVAIL_REQUEST = 2;

	public AvailFactoryImpl() {
		super(NAMESPACE_URI, NAMESPACE_PREFIX, "org.example.avail");
	}

	public void register(HelperContext scope) {
	    if (scope == null)
	        throw new IllegalArgumentException("Scope can not be null");
	    // Base model types are registered in the same scope before this package.
	    ModelFactory.INSTANCE.register(scope);
	    
	    // This gets us the SDO specific type helper instance
	    commonj.sdo.helper.TypeHelper typeHelper = scope.getTypeHelper();
	    // A scope whose type helper isn't a TypeHelperImpl fails here with ClassCastException.
	    TypeHelperImpl th = (TypeHelperImpl)typeHelper;
	    
	    // Register this factory
        th.getExtendedMetaData().putPackage(NAMESPACE_URI,this);
	}
	
	public DataObject create(int typeNumber) {
		switch(typeNumber) {
			case AVAIL_QUOTE:
				return (DataObject) createAvailQuote();
			case AVAIL_REQUEST:
				return (DataObject) createAvailRequest();
		}
		return super.create(typeNumber);
	}

	public AvailQuote createAvailQuote() {
		AvailQuoteImpl availQuote = new AvailQuoteImpl();
		return availQuote;
	}

	public AvailRequest createAvailRequest() {
		AvailRequestImpl availRequest = new AvailRequestImpl();
		return availRequest;
	}

	protected Type availQuoteType = null;
	
	public Type getAvailQuote(){
		return availQuoteType;
	}

	protected Type availRequestType = null;
	
	public Type getAvailRequest(){
		return availRequestType;
	}

	private static AvailFactoryImpl instance = null;

	/* returns the singleton factory, creating and initializing its metadata on first use */
	public static AvailFactoryImpl init() {
		if (instance != null)
			return instance;
		instance = new AvailFactoryImpl();
		ModelFactory ModelFactoryInstance = ModelFactory.INSTANCE;
		// Types must exist before initialization, which reads them and points availRequest at
		// AvailRequest's type.
		instance.createMetaData();
		instance.initializeMetaData();
		return instance;
	}

	private boolean isCreated = false;

	public void createMetaData() {
		// This guard keeps repeat calls from creating the types twice.
		if (isCreated)
			return;
		isCreated = true;
		
		//  create types and properties
		availQuoteType = createType(false,AVAIL_QUOTE);
		// These property indices must match getLocalProperty below and the index constants in the
		// impl classes.
		createProperty(false,availQuoteType,0);
		availRequestType = createType(false,AVAIL_REQUEST);
		createProperty(true,availRequestType,0);
		createProperty(true,availRequestType,1);
		createProperty(true,availRequestType,2);
		createProperty(true,availRequestType,3);
	}

	private boolean isInitialized = false;

	public void initializeMetaData() {
		if (isInitialized)
			return;
		isInitialized = true;
		ModelFactoryImpl theModelPackageImpl = (ModelFactoryImpl)ModelFactory.INSTANCE;
		Property property = null;
		// Initialize type
		initializeType(availQuoteType, AvailQuote.class, "AvailQuote", false);
		property = getLocalProperty(availQuoteType, 0);
		// Bounds the list to one to ten requests; the last true makes them contained in the quote.
		initializeProperty(property, getAvailRequest(), "availRequest", null, 1, 10, AvailQuote.class, false, false, false, true, null);
		// Initialize type
		initializeType(availRequestType, AvailRequest.class, "AvailRequest", false);
		property = getLocalProperty(availRequestType, 0);
		// These properties are unsettable and backed by set flags; lower bound 1 makes the first
		// three required.
		initializeProperty(property, theModelPackageImpl.getInteger(), "widgetId", null, 1, 1, AvailRequest.class, false, true, false);
		property = getLocalProperty(availRequestType, 1);
		initializeProperty(property, theModelPackageImpl.getInt(), "requestedQuantity", null, 1, 1, AvailRequest.class, false, true, false);
		property = getLocalProperty(availRequestType, 2);
		initializeProperty(property, theModelPackageImpl.getBoolean(), "quantityAvail", null, 1, 1, AvailRequest.class, false, true, false);
		property = getLocalProperty(availRequestType, 3);
		// Lower bound 0 means shipDate may be absent.
		initializeProperty(property, theModelPackageImpl.getString(), "shipDate", null, 0, 1, AvailRequest.class, false, true, false);
		
		// Initialize XSD meta data
		createXSDMetaData(theModelPackageImpl);
	}
			
	protected void createXSDMetaData(ModelFactoryImpl theModelPackageImpl){
		// Base XSD setup runs before any mapping is added.
		super.initXSD();

		Property property = null;

		addXSDMapping(availQuoteType, new String[] {
			"name", "AvailQuote",
			"kind", "elementOnly"
		});
		addXSDMapping(getProperty(availQuoteType,0), new String[] {
			"kind", "element",
			"name", "availRequest"
		});
		addXSDMapping(availRequestType, new String[] {
			"name", "AvailRequest",
			"kind", "elementOnly"
		});
		addXSDMapping(getProperty(availRequestType,0), new String[] {
			"kind", "element",
			"name", "widgetId"
		});
		addXSDMapping(getProperty(availRequestType,1), new String[] {
			"kind", "element",
			"name", "requestedQuantity"
		});
		addXSDMapping(getProperty(availRequestType,2), new String[] {
			"kind", "element",
			"name", "quantityAvail"
		});
		addXSDMapping(getProperty(availRequestType,3), new String[] {
			"kind", "element",
			"name", "shipDate"
		});
		// Declares availQuote as a global element in the target namespace, so a document may start
		// with it.
		property = createGlobalProperty("availQuote", getAvailQuote(),
			new String[] {
				"kind", "element",
				"name", "availQuote",
				"namespace", "##targetNamespace"
		});		
		
	}

}

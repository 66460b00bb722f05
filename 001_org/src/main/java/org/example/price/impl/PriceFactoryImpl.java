package org.example.price.impl;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.sdo.helper.HelperContextImpl;
import org.apache.tuscany.sdo.impl.FactoryBase;
import org.apache.tuscany.sdo.model.ModelFactory;
import org.apache.tuscany.sdo.model.impl.ModelFactoryImpl;
import org.example.price.PriceFactory;
import org.example.price.PriceQuote;
import org.example.price.PriceRequest;
import org.example.price.PriceRequests;
import org.example.price.ShipAddress;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 */
public class PriceFactoryImpl extends FactoryBase implements PriceFactory {
	

	/**
	 * Creates the default factory implementation.
	 */
	public PriceFactoryImpl() {
		super(NAMESPACE_URI, NAMESPACE_PREFIX, "org.example.price");

	}
	
	/**
	 * Registers this factory with the given scope
	 */
	public void register(HelperContext scope)
	{
		// A null scope is rejected here, before the cast below can fail on it.
		if (scope == null) {
			throw new IllegalArgumentException("Scope can not be null");
		}
		// This returns early if the namespace already has a package in this scope, so repeated
		// calls neither re-register this factory nor its dependencies. The cast requires the scope
		// to be a HelperContextImpl; any other HelperContext throws ClassCastException.
		if (((HelperContextImpl)scope).getExtendedMetaData().getPackage(NAMESPACE_URI)  != null) {
			return;
		} 
		
		((HelperContextImpl)scope).getExtendedMetaData().putPackage(NAMESPACE_URI, this);
		
		// Register any depended upon modules
		ModelFactory.INSTANCE.register(scope);
	
	}

	public static final String NAMESPACE_URI = "http://www.example.org/price";

	public static final String NAMESPACE_PREFIX = "pri";

	public static final String PATTERN_VERSION = "1.2";

	/**
	 * Creates a data object for the given type number.
	 */
	public DataObject create(int typeNumber)
	{
		// These type numbers equal the second argument of createType in createMetaData. Unknown
		// numbers are handled by FactoryBase.
		switch (typeNumber)
		{
			case PRICE_QUOTE: return (DataObject)createPriceQuote();
			case PRICE_REQUEST: return (DataObject)createPriceRequest();
			case PRICE_REQUESTS: return (DataObject)createPriceRequests();
			case SHIP_ADDRESS: return (DataObject)createShipAddress();
			default:
				return super.create(typeNumber);
		}
	}


	public PriceQuote createPriceQuote() { 
		PriceQuoteImpl priceQuote = new PriceQuoteImpl();
		return priceQuote;
	}

	public PriceRequest createPriceRequest() { 
		PriceRequestImpl priceRequest = new PriceRequestImpl();
		return priceRequest;
	}

	public PriceRequests createPriceRequests() { 
		PriceRequestsImpl priceRequests = new PriceRequestsImpl();
		return priceRequests;
	}

	public ShipAddress createShipAddress() { 
		ShipAddressImpl shipAddress = new ShipAddressImpl();
		return shipAddress;
	}


	protected Type priceQuoteType = null;

	public Type getPriceQuote() {
		return priceQuoteType;
	}


	protected Type priceRequestType = null;

	public Type getPriceRequest() {
		return priceRequestType;
	}


	protected Type priceRequestsType = null;

	public Type getPriceRequests() {
		return priceRequestsType;
	}


	protected Type shipAddressType = null;

	public Type getShipAddress() {
		return shipAddressType;
	}

	public static final int PRICE_QUOTE = 1;

	public static final int PRICE_REQUEST = 2;

	public static final int PRICE_REQUESTS = 3;

	public static final int SHIP_ADDRESS = 4;

	
	/**
	 * Creates an initialized instance of this factory
	 */
	private static PriceFactoryImpl instance = null;	
	/**
	 * The instance is built once and then cached. createMetaData must run before
	 * initializeMetaData, because the latter reads the type fields the former assigns. Before
	 * that, getShipAddress() and getPriceRequests() return null and would be used as property
	 * types.
	 */
	public static PriceFactoryImpl init() {
		if (instance != null)
		{
			return instance;
		}
		instance = new PriceFactoryImpl();
		instance.createMetaData();
		instance.initializeMetaData();
		return instance;
	}
	
	/**
	 * Defines the model's metadata.
	 */
	private boolean isCreated = false;

	public void createMetaData()
	{
		// Repeated calls return here, so no second set of types is created.
		if (isCreated) {
			return;
		}
		isCreated = true;
		// The third argument of createProperty is the local property index, which getLocalProperty
		// reads back below. It must also equal the index constants in the data object classes, so
		// PriceQuote uses 0 customerName, 1 shipAddress, 2 priceRequests. The first argument is
		// true for properties later given a basic data type and false for those typed by this
		// model's own types.
		priceQuoteType = createType(false, 1);
		createProperty(true, priceQuoteType, 0);
		createProperty(false, priceQuoteType, 1);
		createProperty(false, priceQuoteType, 2);

		priceRequestType = createType(false, 2);
		createProperty(true, priceRequestType, 0);
		createProperty(true, priceRequestType, 1);

		priceRequestsType = createType(false, 3);
		createProperty(false, priceRequestsType, 0);

		shipAddressType = createType(false, 4);
		createProperty(true, shipAddressType, 0);
		createProperty(true, shipAddressType, 1);
		createProperty(true, shipAddressType, 2);
		createProperty(true, shipAddressType, 3);
	}
	/**
	 * Defines the model's metadata.
	 */
	private boolean isInitialized = false;
	public void initializeMetaData()
	{
		// Repeated calls stop here, so types and XSD mappings are initialized only once.
		if (isInitialized) {
			return;
		}
		isInitialized = true;
		ModelFactoryImpl theModelPackageImpl = ModelFactoryImpl.init();
		Property property = null;

		initializeType(priceQuoteType, PriceQuote.class, "PriceQuote", false);
		property = getLocalProperty(priceQuoteType, 0);
		initializeProperty(property, theModelPackageImpl.getString(), "customerName", null, 1, 1, org.example.price.PriceQuote.class, false, true, false);
			property = getLocalProperty(priceQuoteType, 1);
		initializeProperty(property, getShipAddress(), "shipAddress", null, 1, 1, org.example.price.PriceQuote.class, false, true, false, true, null);
			property = getLocalProperty(priceQuoteType, 2);
		initializeProperty(property, getPriceRequests(), "priceRequests", null, 1, 1, org.example.price.PriceQuote.class, false, true, false, true, null);

		initializeType(priceRequestType, PriceRequest.class, "PriceRequest", false);
		property = getLocalProperty(priceRequestType, 0);
		// widgetId uses the model's Integer type, which PriceRequestImpl holds as a BigInteger.
		initializeProperty(property, theModelPackageImpl.getInteger(), "widgetId", null, 1, 1, org.example.price.PriceRequest.class, false, true, false);
			property = getLocalProperty(priceRequestType, 1);
		initializeProperty(property, theModelPackageImpl.getFloat(), "price", null, 1, 1, org.example.price.PriceRequest.class, false, true, false);

		initializeType(priceRequestsType, PriceRequests.class, "PriceRequests", false);
		property = getLocalProperty(priceRequestsType, 0);
		// Bounds 1 and 10 let a PriceRequests hold from one to ten PriceRequest entries.
		initializeProperty(property, getPriceRequest(), "priceRequest", null, 1, 10, org.example.price.PriceRequests.class, false, false, false, true, null);

		initializeType(shipAddressType, ShipAddress.class, "ShipAddress", false);
		property = getLocalProperty(shipAddressType, 0);
		// ShipAddress fields have lower bound 0, so each is optional, unlike the PriceQuote and
		// PriceRequest fields, which have bounds 1 and 1.
		initializeProperty(property, theModelPackageImpl.getString(), "street", null, 0, 1, org.example.price.ShipAddress.class, false, true, false);
			property = getLocalProperty(shipAddressType, 1);
		initializeProperty(property, theModelPackageImpl.getString(), "city", null, 0, 1, org.example.price.ShipAddress.class, false, true, false);
			property = getLocalProperty(shipAddressType, 2);
		initializeProperty(property, theModelPackageImpl.getString(), "state", null, 0, 1, org.example.price.ShipAddress.class, false, true, false);
			property = getLocalProperty(shipAddressType, 3);
		initializeProperty(property, theModelPackageImpl.getString(), "zip", null, 0, 1, org.example.price.ShipAddress.class, false, true, false);
		

		// initialize XSD Information
		createXSDMetaData(theModelPackageImpl);	
	}
	
	protected void createXSDMetaData(ModelFactoryImpl theModelPackageImpl)
	{
		// Base XSD setup runs first, before any mapping below is added.
		super.initXSD();
		Property property = null;
			// This global element lets a document's root element priceQuote carry a PriceQuote.
			property = createGlobalProperty("priceQuote", getPriceQuote(), new String[] {"kind", "element", "name", "priceQuote", "namespace", "##targetNamespace"});
			addXSDMapping(priceQuoteType, new String[] {"name", "PriceQuote", "kind", "elementOnly"});
		addXSDMapping(getLocalProperty(priceQuoteType, 0), new String[] {"kind", "element", "name", "customerName"});
		addXSDMapping(getLocalProperty(priceQuoteType, 1), new String[] {"kind", "element", "name", "shipAddress"});
		addXSDMapping(getLocalProperty(priceQuoteType, 2), new String[] {"kind", "element", "name", "priceRequests"});
			addXSDMapping(priceRequestType, new String[] {"name", "PriceRequest", "kind", "elementOnly"});
		addXSDMapping(getLocalProperty(priceRequestType, 0), new String[] {"kind", "element", "name", "widgetId"});
		addXSDMapping(getLocalProperty(priceRequestType, 1), new String[] {"kind", "element", "name", "price"});
			addXSDMapping(priceRequestsType, new String[] {"name", "PriceRequests", "kind", "elementOnly"});
		addXSDMapping(getLocalProperty(priceRequestsType, 0), new String[] {"kind", "element", "name", "priceRequest"});
			// ShipAddress has the kind "empty" and maps its fields as attributes, so it appears as
			// an element with attribute values and no child content. The other types are
			// "elementOnly" and map their fields to child elements.
			addXSDMapping(shipAddressType, new String[] {"name", "ShipAddress", "kind", "empty"});
		addXSDMapping(getLocalProperty(shipAddressType, 0), new String[] {"kind", "attribute", "name", "street"});
		addXSDMapping(getLocalProperty(shipAddressType, 1), new String[] {"kind", "attribute", "name", "city"});
		addXSDMapping(getLocalProperty(shipAddressType, 2), new String[] {"kind", "attribute", "name", "state"});
		addXSDMapping(getLocalProperty(shipAddressType, 3), new String[] {"kind", "attribute", "name", "zip"});
	}
	
} // PriceFactoryImpl

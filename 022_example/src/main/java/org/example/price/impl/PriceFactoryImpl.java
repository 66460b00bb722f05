package org.example.price.impl;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.sdo.helper.TypeHelperImpl;
import org.apache.tuscany.sdo.impl.FactoryBase;
import org.apache.tuscany.sdo.model.ModelFactory;
import org.apache.tuscany.sdo.model.impl.ModelFactoryImpl;
import org.example.price.PriceFactory;
import org.example.price.PriceQuote;
import org.example.price.PriceRequest;
import org.example.price.PriceRequests;
import org.example.price.ShipAddress;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @generated
 */
public class PriceFactoryImpl extends FactoryBase  implements PriceFactory
{
  /**
   * The NAMESPACE_URI
   */
  public static final String NAMESPACE_URI = "http://www.example.org/price";

  /**
   * The NAMESPACE_PREFIX
   */
  public static final String NAMESPACE_PREFIX = "pri";

  /**
   * The PATTERN_VERSION
   */
  public static final String PATTERN_VERSION = "1.2";

  /**
   * The PRICE_QUOTE
   */
  public static final int PRICE_QUOTE = 1;


  /**
   * The PRICE_REQUEST
   */
  public static final int PRICE_REQUEST = 2;


  /**
   * The PRICE_REQUESTS
   */
  public static final int PRICE_REQUESTS = 3;


  /**
   * The SHIP_ADDRESS
   */
  public static final int SHIP_ADDRESS = 4;

/**
   * Creates an instance of the model <b>Factory</b>.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public PriceFactoryImpl()
  {
    super(NAMESPACE_URI, NAMESPACE_PREFIX, "org.example.price");
  }

  public void register(HelperContext scope)
  {
      if (scope == null)
      {
          throw new IllegalArgumentException("Scope can not be null");
      }
      
      // Register the Model types
      ModelFactory.INSTANCE.register(scope);
      
      // Register ourself with the type helper
      TypeHelperImpl th = (TypeHelperImpl)scope.getTypeHelper();    
      th.getExtendedMetaData().putPackage(NAMESPACE_URI, this);
      
  }

/**
   * Creates a new instance of an object that implements the provided interface type
   * @return A newly created instance implementing the model type.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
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

  /**
   * Returns a new object of class '<em>Price Quote</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Price Quote</em>'.
   * @generated
   */
  public PriceQuote createPriceQuote()
  {
    PriceQuoteImpl priceQuote = new PriceQuoteImpl();
    return priceQuote;
  }

  /**
   * Returns a new object of class '<em>Price Request</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Price Request</em>'.
   * @generated
   */
  public PriceRequest createPriceRequest()
  {
    PriceRequestImpl priceRequest = new PriceRequestImpl();
    return priceRequest;
  }

  /**
   * Returns a new object of class '<em>Price Requests</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Price Requests</em>'.
   * @generated
   */
  public PriceRequests createPriceRequests()
  {
    PriceRequestsImpl priceRequests = new PriceRequestsImpl();
    return priceRequests;
  }

  /**
   * Returns a new object of class '<em>Ship Address</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Ship Address</em>'.
   * @generated
   */
  public ShipAddress createShipAddress()
  {
    ShipAddressImpl shipAddress = new ShipAddressImpl();
    return shipAddress;
  }


/**
   * The Type For PriceQuote
   * @generated
   */
  protected Type  priceQuoteType = null;

  /**
   * 
   * Returns the meta object for class '{@link org.example.price.PriceQuote <em>Price Quote</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Price Quote</em>'.
   * @see org.example.price.PriceQuote
   * @generated
   */
  public Type getPriceQuote()
  {
    return priceQuoteType;
  }


/**
   * The Type For PriceRequest
   * @generated
   */
  protected Type  priceRequestType = null;

  /**
   * 
   * Returns the meta object for class '{@link org.example.price.PriceRequest <em>Price Request</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Price Request</em>'.
   * @see org.example.price.PriceRequest
   * @generated
   */
  public Type getPriceRequest()
  {
    return priceRequestType;
  }


/**
   * The Type For PriceRequests
   * @generated
   */
  protected Type  priceRequestsType = null;

  /**
   * 
   * Returns the meta object for class '{@link org.example.price.PriceRequests <em>Price Requests</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Price Requests</em>'.
   * @see org.example.price.PriceRequests
   * @generated
   */
  public Type getPriceRequests()
  {
    return priceRequestsType;
  }


/**
   * The Type For ShipAddress
   * @generated
   */
  protected Type  shipAddressType = null;

  /**
   * 
   * Returns the meta object for class '{@link org.example.price.ShipAddress <em>Ship Address</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Ship Address</em>'.
   * @see org.example.price.ShipAddress
   * @generated
   */
  public Type getShipAddress()
  {
    return shipAddressType;
  }

  /**
   * The static instance
   * @generated
   */
  private static PriceFactoryImpl instance = null;

  /**
   * Initializes and returns the model.
   * <!-- begin-user-doc -->
   * The instance is built once and then cached. createMetaData must run before
   * initializeMetaData, because the latter reads the type fields the former assigns. Before
   * that, getShipAddress() and getPriceRequests() return null and would be used as property
   * types.
   * <!-- end-user-doc -->
   * @generated
   */
  public static PriceFactoryImpl init()
  {
    if (instance != null)
    {
      return instance;
    }

    instance = new PriceFactoryImpl();

    org.apache.tuscany.sdo.model.ModelFactory ModelFactoryInstance = org.apache.tuscany.sdo.model.ModelFactory.INSTANCE;
    instance.createMetaData();
    instance.initializeMetaData();
    return instance;
  }

  /**
	 * isCreated is a state variable that is used to ensure that the metatdata is
	 * only built once.
	 */
  private boolean isCreated = false;


  /**
	 * The <b>createMetaData</b> method builds the metatdata for classes
	 * and properties.
	 */
  public void createMetaData()
  {
    // Repeated calls return here, so no second set of types is created.
    if (isCreated) return;
    isCreated = true;

    // The third argument of createProperty is the local property index, which getLocalProperty
    // reads back below. It must also equal the index constants in the data object classes, so
    // PriceQuote uses 0 customerName, 1 shipAddress, 2 priceRequests. The first argument is
    // true for properties later given a basic data type and false for those typed by this
    // model's own types.

 // Create Type = PriceQuote
    priceQuoteType =  createType(false, PRICE_QUOTE);
    createProperty(true, priceQuoteType, PriceQuoteImpl.CUSTOMER_NAME);
    createProperty(false, priceQuoteType, PriceQuoteImpl.SHIP_ADDRESS);
    createProperty(false, priceQuoteType, PriceQuoteImpl.PRICE_REQUESTS);

 // Create Type = PriceRequest
    priceRequestType =  createType(false, PRICE_REQUEST);
    createProperty(true, priceRequestType, PriceRequestImpl.WIDGET_ID);
    createProperty(true, priceRequestType, PriceRequestImpl.PRICE);

 // Create Type = PriceRequests
    priceRequestsType =  createType(false, PRICE_REQUESTS);
    createProperty(false, priceRequestsType, PriceRequestsImpl.PRICE_REQUEST);

 // Create Type = ShipAddress
    shipAddressType =  createType(false, SHIP_ADDRESS);
    createProperty(true, shipAddressType, ShipAddressImpl.STREET);
    createProperty(true, shipAddressType, ShipAddressImpl.CITY);
    createProperty(true, shipAddressType, ShipAddressImpl.STATE);
    createProperty(true, shipAddressType, ShipAddressImpl.ZIP);
  }

  /**
	 * isInitialized is a state variable that is used to ensure that the metatdata is
	 * only initialized once.
	 */
  private boolean isInitialized = false;

  /**
	 * The <b>initializeMetaData</b> method initializes the metatdata for classes
	 * and properties.
	 */
  public void initializeMetaData()
  {
    // Repeated calls stop here, so types and XSD mappings are initialized only once.
    if (isInitialized) return;
    isInitialized = true;

    ModelFactoryImpl theModelPackageImpl = (ModelFactoryImpl)ModelFactory.INSTANCE;
    Property property = null;

    // Init # PriceQuote
    initializeType(priceQuoteType, PriceQuote.class, "PriceQuote", false);
    property = getLocalProperty(priceQuoteType, PriceQuoteImpl.CUSTOMER_NAME);
    initializeProperty(property, theModelPackageImpl.getString(), "customerName", null, 1, 1, PriceQuote.class, false, true, false);
    property = getLocalProperty(priceQuoteType, PriceQuoteImpl.SHIP_ADDRESS);
    initializeProperty(property, getShipAddress(), "shipAddress", null, 1, 1, PriceQuote.class, false, true, false, true, null);
    property = getLocalProperty(priceQuoteType, PriceQuoteImpl.PRICE_REQUESTS);
    initializeProperty(property, getPriceRequests(), "priceRequests", null, 1, 1, PriceQuote.class, false, true, false, true, null);

    // Init # PriceRequest
    initializeType(priceRequestType, PriceRequest.class, "PriceRequest", false);
    property = getLocalProperty(priceRequestType, PriceRequestImpl.WIDGET_ID);
    // widgetId uses the model's Integer type, which PriceRequestImpl holds as a BigInteger.
    initializeProperty(property, theModelPackageImpl.getInteger(), "widgetId", null, 1, 1, PriceRequest.class, false, true, false);
    property = getLocalProperty(priceRequestType, PriceRequestImpl.PRICE);
    initializeProperty(property, theModelPackageImpl.getFloat(), "price", null, 1, 1, PriceRequest.class, false, true, false);

    // Init # PriceRequests
    initializeType(priceRequestsType, PriceRequests.class, "PriceRequests", false);
    property = getLocalProperty(priceRequestsType, PriceRequestsImpl.PRICE_REQUEST);
    // Bounds 1 and 10 let a PriceRequests hold from one to ten PriceRequest entries.
    initializeProperty(property, getPriceRequest(), "priceRequest", null, 1, 10, PriceRequests.class, false, false, false, true, null);

    // Init # ShipAddress
    initializeType(shipAddressType, ShipAddress.class, "ShipAddress", false);
    property = getLocalProperty(shipAddressType, ShipAddressImpl.STREET);
    // ShipAddress fields have lower bound 0, so each is optional, unlike the PriceQuote and
    // PriceRequest fields, which have bounds 1 and 1.
    initializeProperty(property, theModelPackageImpl.getString(), "street", null, 0, 1, ShipAddress.class, false, true, false);
    property = getLocalProperty(shipAddressType, ShipAddressImpl.CITY);
    initializeProperty(property, theModelPackageImpl.getString(), "city", null, 0, 1, ShipAddress.class, false, true, false);
    property = getLocalProperty(shipAddressType, ShipAddressImpl.STATE);
    initializeProperty(property, theModelPackageImpl.getString(), "state", null, 0, 1, ShipAddress.class, false, true, false);
    property = getLocalProperty(shipAddressType, ShipAddressImpl.ZIP);
    initializeProperty(property, theModelPackageImpl.getString(), "zip", null, 0, 1, ShipAddress.class, false, true, false);

    // Add xsd infomation
    createXSDMetaData(theModelPackageImpl);

  }


  protected void createXSDMetaData(ModelFactoryImpl theModelPackageImpl)
  {
    // Base XSD setup runs first, before any mapping below is added.
    super.initXSD();
    Property property = null;

    // This global element lets a document's root element priceQuote carry a PriceQuote.
    property = createGlobalProperty("priceQuote", getPriceQuote(), new String[] {
        "kind", "element",
        "name", "priceQuote",
        "namespace", "##targetNamespace"
      });
    addXSDMapping(priceQuoteType, new String[] {
      "name", "PriceQuote",
      "kind", "elementOnly"
    });
    addXSDMapping(getProperty(priceQuoteType, PriceQuoteImpl.CUSTOMER_NAME), new String[] {
      "kind", "element",
      "name", "customerName"
    });
    addXSDMapping(getProperty(priceQuoteType, PriceQuoteImpl.SHIP_ADDRESS), new String[] {
      "kind", "element",
      "name", "shipAddress"
    });
    addXSDMapping(getProperty(priceQuoteType, PriceQuoteImpl.PRICE_REQUESTS), new String[] {
      "kind", "element",
      "name", "priceRequests"
    });
    addXSDMapping(priceRequestType, new String[] {
      "name", "PriceRequest",
      "kind", "elementOnly"
    });
    addXSDMapping(getProperty(priceRequestType, PriceRequestImpl.WIDGET_ID), new String[] {
      "kind", "element",
      "name", "widgetId"
    });
    addXSDMapping(getProperty(priceRequestType, PriceRequestImpl.PRICE), new String[] {
      "kind", "element",
      "name", "price"
    });
    addXSDMapping(priceRequestsType, new String[] {
      "name", "PriceRequests",
      "kind", "elementOnly"
    });
    addXSDMapping(getProperty(priceRequestsType, PriceRequestsImpl.PRICE_REQUEST), new String[] {
      "kind", "element",
      "name", "priceRequest"
    });
    // ShipAddress has the kind "empty" and maps its fields as attributes, so it appears as
    // an element with attribute values and no child content. The other types are
    // "elementOnly" and map their fields to child elements.
    addXSDMapping(shipAddressType, new String[] {
      "name", "ShipAddress",
      "kind", "empty"
    });
    addXSDMapping(getProperty(shipAddressType, ShipAddressImpl.STREET), new String[] {
      "kind", "attribute",
      "name", "street"
    });
    addXSDMapping(getProperty(shipAddressType, ShipAddressImpl.CITY), new String[] {
      "kind", "attribute",
      "name", "city"
    });
    addXSDMapping(getProperty(shipAddressType, ShipAddressImpl.STATE), new String[] {
      "kind", "attribute",
      "name", "state"
    });
    addXSDMapping(getProperty(shipAddressType, ShipAddressImpl.ZIP), new String[] {
      "kind", "attribute",
      "name", "zip"
    });

  }




} //PriceFactoryImpl

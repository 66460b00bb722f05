package org.example.avail.impl;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.sdo.helper.HelperContextImpl;
import org.apache.tuscany.sdo.impl.FactoryBase;
import org.apache.tuscany.sdo.model.ModelFactory;
import org.apache.tuscany.sdo.model.impl.ModelFactoryImpl;
import org.example.avail.AvailFactory;
import org.example.avail.AvailQuote;
import org.example.avail.AvailRequest;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * SDO factory for the avail namespace; one shared instance comes from init().
 * <!-- end-user-doc -->
 * @generated
 */
public class AvailFactoryImpl extends FactoryBase implements AvailFactory {
	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc --> An URI to represent the model namespace. <!-- end-user-doc -->
	 * @generated
	 */
	public static final String NAMESPACE_URI = "http://www.example.org/avail";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc --> The default package namespace prefix. <!-- end-user-doc -->
	 * @generated
	 */
	public static final String NAMESPACE_PREFIX = "ava";

	/**
	 * The package content pattern version.
	 * <!-- begin-user-doc --> The Pattern used for Package version. <!-- end-user-doc -->
	 * @generated
	 */
  public static final String PATTERN_VERSION = "1.2";
  
	/**
	 * An internal constant for the tuscany package extension/version/epackage.
	 * <!-- begin-user-doc -->
	 * Type numbers used by createType and create(int); any other number goes to the base factory.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public final static int AVAIL_QUOTE = 1;

	/**
	 * An internal constant for the tuscany package extension/version/epackage.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public final static int AVAIL_REQUEST = 2;

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AvailFactoryImpl() {
		super(NAMESPACE_URI, NAMESPACE_PREFIX, "org.example.avail");
	}

	/**
	 * A registry function to make sure that package is registered.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void register(HelperContext scope) {
		if (scope == null) throw new IllegalArgumentException("Scope can not be null");
		if(((HelperContextImpl)scope).getExtendedMetaData().getPackage(NAMESPACE_URI) != null)
		   return;

		((HelperContextImpl)scope).getExtendedMetaData().putPackage(NAMESPACE_URI, this);
		ModelFactory.INSTANCE.register(scope);
	}

	/**
	 * @generated
	 */
	public DataObject create(int typeNumber) {
		switch (typeNumber) {
		case AVAIL_QUOTE: return (DataObject)createAvailQuote();
		case AVAIL_REQUEST: return (DataObject)createAvailRequest();
	  default: return super.create(typeNumber);
	  }
	}

	/**
	 * <!-- begin-user-doc -->
	 * Create a new AvailQuote object.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AvailQuote createAvailQuote() {
	    AvailQuoteImpl availQuote = new AvailQuoteImpl();
		return availQuote;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Create a new AvailRequest object.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AvailRequest createAvailRequest() {
	    AvailRequestImpl availRequest = new AvailRequestImpl();
		return availRequest;
	}

   /**
    * @generated 
    */
  protected Type availQuoteType = null;

  /**
   * @generated 
   */
  public Type getAvailQuote() {
    return availQuoteType;
  }

   /**
    * @generated 
    */
  protected Type availRequestType = null;

  /**
   * @generated 
   */
  public Type getAvailRequest() {
    return availRequestType;
  }

	/**
	 * <!-- begin-user-doc --> Initialize the model once and return the shared factory. <!-- end-user-doc --> 
	 * @generated
	 */
  private static AvailFactoryImpl instance = null;

  public static AvailFactoryImpl init() {
  	if (instance != null) {
  		return instance;
  	} else {
	    instance = new AvailFactoryImpl();
	    // Types must exist before initialization, which reads them and points availRequest at
	    // AvailRequest's type.
	    instance.createMetaData();
	    instance.initializeMetaData();
  		return instance;
  	}
  
  }

	/**
	 * <!-- begin-user-doc -->
	 * Create the basic type instances and their properties.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	public void createMetaData() {
		// This guard keeps repeat calls from creating the types twice.
		if (isCreated) return;
		isCreated = true;

		// Create instances.
    availQuoteType = createType(false, AVAIL_QUOTE);
    createProperty(false, availQuoteType, AvailQuoteImpl.AVAIL_REQUEST);
    availRequestType = createType(false, AVAIL_REQUEST);
    createProperty(true, availRequestType, AvailRequestImpl.WIDGET_ID);
    createProperty(true, availRequestType, AvailRequestImpl.REQUESTED_QUANTITY);
    createProperty(true, availRequestType, AvailRequestImpl.QUANTITY_AVAIL);
    createProperty(true, availRequestType, AvailRequestImpl.SHIP_DATE);
		}
	
	/**
	 * <!-- begin-user-doc -->
	 * Set the characteristics of the instances and their properties.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;
	public void initializeMetaData() {
		if (isInitialized) return;
		isInitialized = true;

		// Obtain other dependent packages
		    ModelFactoryImpl theModelPackageImpl = ModelFactoryImpl.init();

		// Initialize instance data and properties
    Property property = null;

    initializeType(
      availQuoteType, 
      AvailQuote.class, 
      "AvailQuote",
      false);
    property = getLocalProperty(availQuoteType, AvailQuoteImpl.AVAIL_REQUEST);
    // Bounds the list to one to ten requests; the last true makes them contained in the quote.
    initializeProperty(
      property, 
      getAvailRequest(), 
      "availRequest",
      null, 
      1, 10, 
      AvailQuote.class, 
      false, 
      false, 
      false, 
      true, 
      null);
    initializeType(
      availRequestType, 
      AvailRequest.class, 
      "AvailRequest",
      false);
    property = getLocalProperty(availRequestType, AvailRequestImpl.WIDGET_ID);
    // These properties are unsettable and backed by set flags; lower bound 1 makes the first
    // three required.
    initializeProperty(
      property, 
      theModelPackageImpl.getInteger(), 
      "widgetId",
      null, 
      1, 1, 
      AvailRequest.class, 
      false, 
      true, 
      false 
     );
    property = getLocalProperty(availRequestType, AvailRequestImpl.REQUESTED_QUANTITY);
    initializeProperty(
      property, 
      theModelPackageImpl.getInt(), 
      "requestedQuantity",
      null, 
      1, 1, 
      AvailRequest.class, 
      false, 
      true, 
      false 
     );
    property = getLocalProperty(availRequestType, AvailRequestImpl.QUANTITY_AVAIL);
    initializeProperty(
      property, 
      theModelPackageImpl.getBoolean(), 
      "quantityAvail",
      null, 
      1, 1, 
      AvailRequest.class, 
      false, 
      true, 
      false 
     );
    property = getLocalProperty(availRequestType, AvailRequestImpl.SHIP_DATE);
    // Lower bound 0 means shipDate may be absent.
    initializeProperty(
      property, 
      theModelPackageImpl.getString(), 
      "shipDate",
      null, 
      0, 1, 
      AvailRequest.class, 
      false, 
      true, 
      false 
     );
		createXSDMetaData(theModelPackageImpl);
   }

	protected void createXSDMetaData(ModelFactoryImpl theModelPackageImpl) {

    // Base XSD setup runs before any mapping is added.
    super.initXSD();
    Property property = null;

    addXSDMapping(availQuoteType,
      new String[] {
         "name", "AvailQuote",
         "kind", "elementOnly"
       });
    addXSDMapping(
      getLocalProperty(availQuoteType, AvailQuoteImpl.AVAIL_REQUEST),
      new String[] {
         "kind", "element",
         "name", "availRequest"
       });
    addXSDMapping(availRequestType,
      new String[] {
         "name", "AvailRequest",
         "kind", "elementOnly"
       });
    addXSDMapping(
      getLocalProperty(availRequestType, AvailRequestImpl.WIDGET_ID),
      new String[] {
         "kind", "element",
         "name", "widgetId"
       });
    addXSDMapping(
      getLocalProperty(availRequestType, AvailRequestImpl.REQUESTED_QUANTITY),
      new String[] {
         "kind", "element",
         "name", "requestedQuantity"
       });
    addXSDMapping(
      getLocalProperty(availRequestType, AvailRequestImpl.QUANTITY_AVAIL),
      new String[] {
         "kind", "element",
         "name", "quantityAvail"
       });
    addXSDMapping(
      getLocalProperty(availRequestType, AvailRequestImpl.SHIP_DATE),
      new String[] {
         "kind", "element",
         "name", "shipDate"
       });
    // Declares availQuote as a global element in the target namespace, so a document may start
    // with it.
    property = createGlobalProperty(
      "availQuote", 
      getAvailQuote(), 
      new String[] {
       "kind", "element",
       "name", "availQuote",
       "namespace", "##targetNamespace"
     });
   }

}

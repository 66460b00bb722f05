package org.apache.tuscany.implementation.bpel.example.pong.impl;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.implementation.bpel.example.pong.PongFactory;
import org.apache.tuscany.implementation.bpel.example.pong.PongRequest;
import org.apache.tuscany.implementation.bpel.example.pong.PongResponse;
import org.apache.tuscany.sdo.helper.TypeHelperImpl;
import org.apache.tuscany.sdo.impl.FactoryBase;
import org.apache.tuscany.sdo.model.ModelFactory;
import org.apache.tuscany.sdo.model.impl.ModelFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class PongFactoryImpl extends FactoryBase implements PongFactory {
	/**
     * Constructor for the Factory
     */
    public PongFactoryImpl()
    {
        super(NAMESPACE_URI, NAMESPACE_PREFIX, "org.apache.tuscany.implementation.bpel.example.pong");
    }

	
	/**
     * Register this Package with the scope's packageRegistry.
     * 
     * @param scope the HelperContext
     */
    public void register(HelperContext scope)
    {
        if (scope == null) {
            throw new IllegalArgumentException("Scope can not be null");
        }

        // Register other SDO Runtime Packages used by this Package with this Package
		
        ModelFactory.INSTANCE.register(scope);
        
        // record this package in the scope's Type Helper
        TypeHelperImpl th = (TypeHelperImpl)scope.getTypeHelper();
        th.getExtendedMetaData().putPackage(NAMESPACE_URI, this);
		
    } // register

	/**
     * <!-- begin-user-doc -->
     * The literal (unchangeable) XML namespace for the package.
     * <!-- end-user-doc -->
     * @generated
     */  
    public static final String NAMESPACE_URI = "http://tuscany.apache.org/implementation/bpel/example/pong.wsdl";
    
    /**
     * <!-- begin-user-doc -->
     * The default namespace alias for the package. This is suitable for use as the root of a URI path.
     * <!-- end-user-doc -->
     * @generated
     */
    public static final String NAMESPACE_PREFIX = "tns";
    
    /**
     * <!-- begin-user-doc -->
     * The version string for the pattern used to generate this model.
     * <!-- end-user-doc -->
     * @generated not
     */
    public static final String PATTERN_VERSION = "1.2";
    
/**
	 * Type number of '{@link PongRequest PongRequest}'.
	 * @generated NOT
	 */
    public static final int PONG_REQUEST = 1;
	/**
	 * Type number of '{@link PongResponse PongResponse}'.
	 * @generated NOT
	 */
    public static final int PONG_RESPONSE = 2;
	    
    /**
     * This is the one method needed to implement the <code>DataFactory</code> interface. There is a
     * different <code>create</code> method for every Type in this model.
     */
    public DataObject create(int typeNumber)
    {
        switch (typeNumber) {
            case PONG_REQUEST:
                return (DataObject)createPongRequest();
            case PONG_RESPONSE:
                return (DataObject)createPongResponse();
	        default:
	            return super.create(typeNumber);
		}
	}
	
    /**
     * <!-- begin-user-doc -->
     * A convenience method for java users to create PongRequest.
     * @return the new PongRequest
     * <!-- end-user-doc -->
     * @generated
     */
	public PongRequest createPongRequest() {
	    PongRequestImpl pongRequest =  new PongRequestImpl();
		return pongRequest;
	}

	
    /**
     * <!-- begin-user-doc -->
     * A convenience method for java users to create PongResponse.
     * @return the new PongResponse
     * <!-- end-user-doc -->
     * @generated
     */
	public PongResponse createPongResponse() {
	    PongResponseImpl pongResponse =  new PongResponseImpl();
		return pongResponse;
	}

    /**
     * This instance variable contains the Type for PongRequest_._type.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected Type pongRequestType = null;

    /**
     * Get the Type for PongRequest_._type
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public Type getPongRequest() {
		return pongRequestType;
	}
	
    /**
     * This instance variable contains the Type for PongResponse_._type.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected Type pongResponseType = null;

    /**
     * Get the Type for PongResponse_._type
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public Type getPongResponse() {
	return pongResponseType;
	}
	
    /**
     * The singleton instance for this pattern
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	private static PongFactoryImpl instance = null;

	/**
	 * <!-- begin-user-doc -->
	 * A static initializer method used to generate, or recreate the instance of this interface.
	 * <!-- end-user-doc -->
	 * @generated
     */
	public static PongFactoryImpl init()
	{
		if (instance != null) {
			return instance;
		}
		instance = new PongFactoryImpl();
		ModelFactory ModelFactoryInstance = ModelFactory.INSTANCE; // insure that SDO Model is initialized first to avoid recursive initialization
		// Do all doc type static initializations
		instance.createMetaData();
		// Perform post initialization tasks
		instance.initializeMetaData();			
		return instance;
	} // init
	
	private boolean isCreated = false;
	/**
	 * <!-- begin-user-doc -->
	 * Create the types and properties of the meta model.
	 * This method is guarded to have no affect on any invocation but its first.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createMetaData() {
		if (isCreated) {
			return;
		}
		isCreated = true;
		// Create classes and their features
		
	    pongRequestType = createType(false, PONG_REQUEST);
	    createProperty(true, pongRequestType, PongRequestImpl.INTERNAL_TEXT);
	
	    pongResponseType = createType(false, PONG_RESPONSE);
	    createProperty(true, pongResponseType, PongResponseImpl.INTERNAL_TEXT);
	}
	
	
	private boolean isInitialized = false;
	/**
	 * <!-- begin-user-doc -->
	 * Complete the initialization of the package and its meta model.
	 * This method is guarded to have no affect on any invocation but its first.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializeMetaData() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;
		
		// Obtain other model packages as needed
		ModelFactoryImpl theModelPackageImpl = (ModelFactoryImpl)ModelFactory.INSTANCE;
		
		// Initialize classes and features
	    Property property = null;
		
		initializeType(pongRequestType, PongRequest.class, "PongRequest", false);
	    property = getLocalProperty(pongRequestType, PongRequestImpl.INTERNAL_TEXT);
		initializeProperty(property, theModelPackageImpl.getString(), "text", null, 1, 1, PongRequest.class, false, false, false);
		
		initializeType(pongResponseType, PongResponse.class, "PongResponse", false);
	    property = getLocalProperty(pongResponseType, PongResponseImpl.INTERNAL_TEXT);
		initializeProperty(property, theModelPackageImpl.getString(), "text", null, 1, 1, PongResponse.class, false, false, false);
		
		createXSDMetaData(theModelPackageImpl);
	}
	
	/**
	 * Creates the global element properties and the XSD mappings of the types and their properties.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createXSDMetaData(ModelFactoryImpl theModelPackageImpl )
	{
		//  Create data objects
		super.initXSD();
	    Property property = null;
		
	    property = createGlobalProperty("PongRequest", getPongRequest(), 
                                        new String[]{
	    	"kind", "element",
	        "name", "PongRequest",
	        "namespace", "##targetNamespace"
	    });
	    property = createGlobalProperty("PongResponse", getPongResponse(), 
                                        new String[]{
	    	"kind", "element",
	        "name", "PongResponse",
	        "namespace", "##targetNamespace"
	    });
	    
                     
		addXSDMapping(pongRequestType, new String[] {
	      "name", "PongRequest_._type",
	      "kind", "elementOnly"
		});
	    addXSDMapping(getProperty(pongRequestType, PongRequestImpl.INTERNAL_TEXT), new String[] {
	      "kind", "element",
	      "name", "text"
	    });
                     
		addXSDMapping(pongResponseType, new String[] {
	      "name", "PongResponse_._type",
	      "kind", "elementOnly"
		});
	    addXSDMapping(getProperty(pongResponseType, PongResponseImpl.INTERNAL_TEXT), new String[] {
	      "kind", "element",
	      "name", "text"
	    });
                     
	}
	
}

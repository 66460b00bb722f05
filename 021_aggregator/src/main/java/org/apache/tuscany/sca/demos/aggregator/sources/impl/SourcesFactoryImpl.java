package org.apache.tuscany.sca.demos.aggregator.sources.impl;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.sca.demos.aggregator.sources.SourcesFactory;
import org.apache.tuscany.sca.demos.aggregator.sources.addAlertSource;
import org.apache.tuscany.sca.demos.aggregator.sources.addAlertSourceResponse;
import org.apache.tuscany.sca.demos.aggregator.sources.getAlertSources;
import org.apache.tuscany.sca.demos.aggregator.sources.getAlertSourcesResponse;
import org.apache.tuscany.sca.demos.aggregator.types.TypesFactory;
import org.apache.tuscany.sca.demos.aggregator.types.impl.TypesFactoryImpl;
import org.apache.tuscany.sdo.SDOFactory;
import org.apache.tuscany.sdo.helper.TypeHelperImpl;
import org.apache.tuscany.sdo.impl.FactoryBase;
import org.apache.tuscany.sdo.model.ModelFactory;
import org.apache.tuscany.sdo.model.impl.ModelFactoryImpl;
import org.apache.tuscany.sdo.util.SDOUtil;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class SourcesFactoryImpl extends FactoryBase implements SourcesFactory {

	/**
	 * The early return of init() looks this factory up by this URI. register() maps the same URI
	 * to this factory.
	 */
	public static final String NAMESPACE_URI = "http://tuscany.apache.org/sca/demos/aggregator/sources";

	public static final String NAMESPACE_PREFIX = "tns";

	public static final String PATTERN_VERSION = "1.1";

	/**
	 * Type numbers 1 to 4 are used both by create(int) and by createType() in createMetaData().
	 * Any other number is passed on to FactoryBase.create().
	 */
	public static final int ADD_ALERT_SOURCE = 1;

	public static final int ADD_ALERT_SOURCE_RESPONSE = 2;

	public static final int GET_ALERT_SOURCES = 3;

	public static final int GET_ALERT_SOURCES_RESPONSE = 4;

    /**
     * Creates an instance of the factory.
     */
    public SourcesFactoryImpl()
		{
			// Passes the namespace, the prefix and the Java package of the generated interfaces to
			// FactoryBase.
			super(NAMESPACE_URI, NAMESPACE_PREFIX, "org.apache.tuscany.sca.demos.aggregator.sources");
		}

    public void register(HelperContext scope) {
        // A null scope is rejected here, before the cast below can fail with a
        // NullPointerException.
        if (scope == null)
			throw new IllegalArgumentException("Scope can not be null");

        // The cast requires the context's TypeHelper to be a TypeHelperImpl. Any other
        // implementation throws ClassCastException.
        TypeHelperImpl th = (TypeHelperImpl)scope.getTypeHelper();
        th.getExtendedMetaData().putPackage(NAMESPACE_URI, this);
    }


	/**
	 * To simplify the use of dynamic SDO there is a typeNumber associate with each class of the model.
	 * This number can be used in the <code>create(typeNumber)</code> method as a "faster" way to create
	 * an instance of a model class.
	 */
	public DataObject create(int typeNumber) {
		// Each case casts the new object to DataObject, which holds because every Impl class
		// extends DataObjectBase.
		switch (typeNumber) {
			case ADD_ALERT_SOURCE: return (DataObject)createaddAlertSource();
			case ADD_ALERT_SOURCE_RESPONSE: return (DataObject)createaddAlertSourceResponse();
			case GET_ALERT_SOURCES: return (DataObject)creategetAlertSources();
			case GET_ALERT_SOURCES_RESPONSE: return (DataObject)creategetAlertSourcesResponse();
			default:
				return super.create(typeNumber);
		}
	}

	/**
	 * Create an instance of the model object <b>add Alert Source</b>.
	 */
	public addAlertSource createaddAlertSource()
	{
		addAlertSourceImpl addAlertSource = new addAlertSourceImpl();
		return addAlertSource;
	}

	/**
	 * Create an instance of the model object <b>add Alert Source Response</b>.
	 */
	public addAlertSourceResponse createaddAlertSourceResponse()
	{
		addAlertSourceResponseImpl addAlertSourceResponse = new addAlertSourceResponseImpl();
		return addAlertSourceResponse;
	}

	/**
	 * Create an instance of the model object <b>get Alert Sources</b>.
	 */
	public getAlertSources creategetAlertSources()
	{
		getAlertSourcesImpl getAlertSources = new getAlertSourcesImpl();
		return getAlertSources;
	}

	/**
	 * Create an instance of the model object <b>get Alert Sources Response</b>.
	 */
	public getAlertSourcesResponse creategetAlertSourcesResponse()
	{
		getAlertSourcesResponseImpl getAlertSourcesResponse = new getAlertSourcesResponseImpl();
		return getAlertSourcesResponse;
	}

	/**
	 * Returns the meta object for the type of the model  object <b>add Alert Source</b>.
	 */
	protected Type addAlertSourceType = null;
	/**
	 * Returns null until createMetaData() has run. Through INSTANCE it has always run, because
	 * init() calls it.
	 */
	public Type getaddAlertSource()
	{
		return addAlertSourceType;
	}

	/**
	 * Returns the meta object for the type of the model  object <b>add Alert Source Response</b>.
	 */
	protected Type addAlertSourceResponseType = null;
	public Type getaddAlertSourceResponse()
	{
		return addAlertSourceResponseType;
	}

	/**
	 * Returns the meta object for the type of the model  object <b>get Alert Sources</b>.
	 */
	protected Type getAlertSourcesType = null;
	public Type getgetAlertSources()
	{
		return getAlertSourcesType;
	}

	/**
	 * Returns the meta object for the type of the model  object <b>get Alert Sources Response</b>.
	 */
	protected Type getAlertSourcesResponseType = null;
	public Type getgetAlertSourcesResponse()
	{
		return getAlertSourcesResponseType;
	}


	/**
	 * Initializes the package.
	 */
	private static boolean isInited = false;
	public static SourcesFactoryImpl init()
	{
		// isInited is set right after construction and before the dependent packages are
		// registered. A nested init() during those steps therefore takes this early return.
		if (isInited) return (SourcesFactoryImpl)getStaticFactory(NAMESPACE_URI);
		SourcesFactoryImpl theSourcesFactoryImpl = new SourcesFactoryImpl();
		isInited = true;
		// The types package, the SDO package and the model package are registered before this
		// package's metadata is built. initializeMetaData() fetches two of them with
		// getStaticFactory and casts the results.
		SDOUtil.registerStaticTypes(TypesFactory.class);
		SDOUtil.registerStaticTypes(SDOFactory.class);
		SDOUtil.registerStaticTypes(ModelFactory.class);

		// Create package meta-data objects and create dependent objects
		
		theSourcesFactoryImpl.createMetaData();
		theSourcesFactoryImpl.initializeMetaData();
		return theSourcesFactoryImpl;
	}

	private boolean isCreated = false;
	/**
	 * Creates the types and properties of the package.  This
	 * method is guarded to have no effect on any invocation after its first call.
	 */
	public void createMetaData()
	{
		// isCreated is set before any work is done, so a second call does nothing, even one made
		// while the first is still running.
		if (isCreated) return;
		isCreated = true;

		// Create type
		addAlertSourceType = createType(false, ADD_ALERT_SOURCE);
		// Every type gets one property at index INTERNAL_PARM of its Impl class, which getProperty reads
		// below and which equals PARM = 0 there. The flag is false for the properties later typed SourceType
		// or ConfigType and true for the String ones.
		createProperty(false, addAlertSourceType, addAlertSourceImpl.INTERNAL_PARM);
		// Create type
		addAlertSourceResponseType = createType(false, ADD_ALERT_SOURCE_RESPONSE);
		createProperty(true, addAlertSourceResponseType, addAlertSourceResponseImpl.INTERNAL_PARM);
		// Create type
		getAlertSourcesType = createType(false, GET_ALERT_SOURCES);
		createProperty(true, getAlertSourcesType, getAlertSourcesImpl.INTERNAL_PARM);
		// Create type
		getAlertSourcesResponseType = createType(false, GET_ALERT_SOURCES_RESPONSE);
		createProperty(false, getAlertSourcesResponseType, getAlertSourcesResponseImpl.INTERNAL_PARM);
	}

	private boolean isInitialized = false;
	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no effect on any invocation after its first call.
	 */
	public void initializeMetaData()
	{
		if (isInitialized) return;
		isInitialized = true;

		// Both lookups depend on the registrations in init(). A different class registered under
		// either URI makes the cast fail.
		TypesFactoryImpl theTypesPackageImpl = (TypesFactoryImpl)getStaticFactory(TypesFactoryImpl.NAMESPACE_URI);
        ModelFactoryImpl theModelPackageImpl = (ModelFactoryImpl)getStaticFactory(ModelFactoryImpl.NAMESPACE_URI);

		// Initialize addAlertSourceType
		Property property = null;
		initializeType(addAlertSourceType, addAlertSource.class, "addAlertSource", false);
		
		property = getProperty(addAlertSourceType, addAlertSourceImpl.INTERNAL_PARM);
		// Only the reference-typed parm properties, SourceType here and ConfigType below, pass the
		// two extra trailing arguments.
		initializeProperty(property, theTypesPackageImpl.getSourceType(), "parm", null, 1, 1, addAlertSource.class, false, false,false, true, null);

		// Initialize addAlertSourceResponseType
		initializeType(addAlertSourceResponseType, addAlertSourceResponse.class, "addAlertSourceResponse", false);
		
		property = getProperty(addAlertSourceResponseType, addAlertSourceResponseImpl.INTERNAL_PARM);
		initializeProperty(property, theModelPackageImpl.getString(), "parm", null, 1, 1, addAlertSourceResponse.class, false, false,false);

		// Initialize getAlertSourcesType
		initializeType(getAlertSourcesType, getAlertSources.class, "getAlertSources", false);
		
		property = getProperty(getAlertSourcesType, getAlertSourcesImpl.INTERNAL_PARM);
		initializeProperty(property, theModelPackageImpl.getString(), "parm", null, 1, 1, getAlertSources.class, false, false,false);

		// Initialize getAlertSourcesResponseType
		initializeType(getAlertSourcesResponseType, getAlertSourcesResponse.class, "getAlertSourcesResponse", false);
		
		property = getProperty(getAlertSourcesResponseType, getAlertSourcesResponseImpl.INTERNAL_PARM);
		initializeProperty(property, theTypesPackageImpl.getConfigType(), "parm", null, 1, 1, getAlertSourcesResponse.class, false, false,false, true, null);

		// This runs last because the XSD mappings read the types and properties that were just
		// initialized.
		createXSDMetaData(theTypesPackageImpl, theModelPackageImpl);
	}

	/**
	 * Create the XSD related metadata object.
	 */
	protected void createXSDMetaData(TypesFactoryImpl theTypesPackageImpl, ModelFactoryImpl theModelPackageImpl)
	{
		// initXSD() must run before any addXSDMapping or createGlobalProperty call.
		super.initXSD();
		Property property = null;

		
		// The XSD type names end in "_._type", which keeps them distinct from the global element
		// names of the same stem created below.
		addXSDMapping(addAlertSourceType, new String[] 
		{	"name", "addAlertSource_._type",
			"kind", "elementOnly"
		});
		addXSDMapping(getProperty(addAlertSourceType, addAlertSourceImpl.INTERNAL_PARM), 
				new String[] 
				{
					"kind", "element",
					"name", "parm",
					"namespace", "##targetNamespace"
				});
		
		addXSDMapping(addAlertSourceResponseType, new String[] 
		{	"name", "addAlertSourceResponse_._type",
			"kind", "elementOnly"
		});
		addXSDMapping(getProperty(addAlertSourceResponseType, addAlertSourceResponseImpl.INTERNAL_PARM), 
				new String[] 
				{
					"kind", "element",
					"name", "parm",
					"namespace", "##targetNamespace"
				});
		// The four global properties expose each type as a top-level element in NAMESPACE_URI.
		property = createGlobalProperty("addAlertSource", getaddAlertSource(), 
				new String[] 
				{
					"kind", "element",
					"name", "addAlertSource",
					"namespace", "##targetNamespace"
				});
		property = createGlobalProperty("addAlertSourceResponse", getaddAlertSourceResponse(), 
				new String[] 
				{
					"kind", "element",
					"name", "addAlertSourceResponse",
					"namespace", "##targetNamespace"
				});
		property = createGlobalProperty("getAlertSources", getgetAlertSources(), 
				new String[] 
				{
					"kind", "element",
					"name", "getAlertSources",
					"namespace", "##targetNamespace"
				});
		property = createGlobalProperty("getAlertSourcesResponse", getgetAlertSourcesResponse(), 
				new String[] 
				{
					"kind", "element",
					"name", "getAlertSourcesResponse",
					"namespace", "##targetNamespace"
				});
		
		addXSDMapping(getAlertSourcesType, new String[] 
		{	"name", "getAlertSources_._type",
			"kind", "elementOnly"
		});
		addXSDMapping(getProperty(getAlertSourcesType, getAlertSourcesImpl.INTERNAL_PARM), 
				new String[] 
				{
					"kind", "element",
					"name", "parm",
					"namespace", "##targetNamespace"
				});
		
		addXSDMapping(getAlertSourcesResponseType, new String[] 
		{	"name", "getAlertSourcesResponse_._type",
			"kind", "elementOnly"
		});
		addXSDMapping(getProperty(getAlertSourcesResponseType, getAlertSourcesResponseImpl.INTERNAL_PARM), 
				new String[] 
				{
					"kind", "element",
					"name", "parm",
					"namespace", "##targetNamespace"
				});
	}

} //SourcesFactoryImpl

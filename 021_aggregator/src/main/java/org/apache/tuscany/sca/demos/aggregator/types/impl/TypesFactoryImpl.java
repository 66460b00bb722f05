package org.apache.tuscany.sca.demos.aggregator.types.impl;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.sca.demos.aggregator.types.ConfigType;
import org.apache.tuscany.sca.demos.aggregator.types.SourceType;
import org.apache.tuscany.sca.demos.aggregator.types.TypesFactory;
import org.apache.tuscany.sdo.helper.TypeHelperImpl;
import org.apache.tuscany.sdo.impl.FactoryBase;
import org.apache.tuscany.sdo.model.ModelFactory;
import org.apache.tuscany.sdo.model.impl.ModelFactoryImpl;
import org.apache.tuscany.sdo.util.SDOUtil;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class TypesFactoryImpl extends FactoryBase implements TypesFactory {

	public static final String NAMESPACE_URI = "http://tuscany.apache.org/sca/demos/aggregator/types";

	public static final String NAMESPACE_PREFIX = "tns";

	public static final String PATTERN_VERSION = "1.1";

	/**
	 * Type numbers used both by create(int) and by createType() in createMetaData().
	 */
	public static final int CONFIG_TYPE = 1;

	public static final int SOURCE_TYPE = 2;

    /**
     * Creates an instance of the factory.
     */
    public TypesFactoryImpl()
		{
			super(NAMESPACE_URI, NAMESPACE_PREFIX, "org.apache.tuscany.sca.demos.aggregator.types");
		}

    public void register(HelperContext scope) {
        if (scope == null)
			throw new IllegalArgumentException("Scope can not be null");

        TypeHelperImpl th = (TypeHelperImpl)scope.getTypeHelper();
        th.getExtendedMetaData().putPackage(NAMESPACE_URI, this);
    }

	/**
	 * To simplify the use of dynamic SDO there is a typeNumber associate with each class of the model.
	 * This number can be used in the <code>create(typeNumber)</code> method as a "faster" way to create
	 * an instance of a model class.
	 */
	public DataObject create(int typeNumber) {
		switch (typeNumber) {
			case CONFIG_TYPE: return (DataObject)createConfigType();
			case SOURCE_TYPE: return (DataObject)createSourceType();
			default:
				return super.create(typeNumber);
		}
	}

	/**
	 * Create an instance of the model object <b>Config Type</b>.
	 */
	public ConfigType createConfigType()
	{
		ConfigTypeImpl configType = new ConfigTypeImpl();
		return configType;
	}

	/**
	 * Create an instance of the model object <b>Source Type</b>.
	 */
	public SourceType createSourceType()
	{
		SourceTypeImpl sourceType = new SourceTypeImpl();
		return sourceType;
	}

	/**
	 * Returns the meta object for the type of the model  object <b>Config Type</b>.
	 */
	protected Type configTypeType = null;
	public Type getConfigType()
	{
		return configTypeType;
	}

	/**
	 * Returns the meta object for the type of the model  object <b>Source Type</b>.
	 */
	protected Type sourceTypeType = null;
	public Type getSourceType()
	{
		return sourceTypeType;
	}

	/**
	 * Initializes the package.
	 */
	private static boolean isInited = false;
	public static TypesFactoryImpl init()
	{
		if (isInited) return (TypesFactoryImpl)getStaticFactory(NAMESPACE_URI);
		TypesFactoryImpl theTypesFactoryImpl = new TypesFactoryImpl();
		isInited = true;
		SDOUtil.registerStaticTypes(ModelFactory.class);

		// Create package meta-data objects and create dependent objects
		
		theTypesFactoryImpl.createMetaData();
		theTypesFactoryImpl.initializeMetaData();
		return theTypesFactoryImpl;
	}

	private boolean isCreated = false;
	/**
	 * Creates the types and properties of the package.  This
	 * method is guarded to have no effect on any invocation after its first call.
	 */
	public void createMetaData()
	{
		if (isCreated) return;
		isCreated = true;

		// Create type
		configTypeType = createType(false, CONFIG_TYPE);
		createProperty(false, configTypeType, ConfigTypeImpl.INTERNAL_SOURCE);
		// Create type: one property for each internal index of SourceTypeImpl, any at 7 included
		sourceTypeType = createType(false, SOURCE_TYPE);
		createProperty(true, sourceTypeType, SourceTypeImpl.INTERNAL_NAME);
		createProperty(true, sourceTypeType, SourceTypeImpl.INTERNAL_ADDRESS);
		createProperty(true, sourceTypeType, SourceTypeImpl.INTERNAL_LAST_CHECKED);
		createProperty(true, sourceTypeType, SourceTypeImpl.INTERNAL_FEED_ADDRESS);
		createProperty(true, sourceTypeType, SourceTypeImpl.INTERNAL_POP_SERVER);
		createProperty(true, sourceTypeType, SourceTypeImpl.INTERNAL_POP_USERNAME);
		createProperty(true, sourceTypeType, SourceTypeImpl.INTERNAL_POP_PASSWORD);
		createProperty(true, sourceTypeType, SourceTypeImpl.INTERNAL_ANY);
		createProperty(true, sourceTypeType, SourceTypeImpl.INTERNAL_ID);
		createProperty(true, sourceTypeType, SourceTypeImpl.INTERNAL_FEED_TYPE);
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

        ModelFactoryImpl theModelPackageImpl = (ModelFactoryImpl)getStaticFactory(ModelFactoryImpl.NAMESPACE_URI);

		// Initialize configTypeType
		Property property = null;
		initializeType(configTypeType, ConfigType.class, "ConfigType", false);
		
		property = getLocalProperty(configTypeType, ConfigTypeImpl.INTERNAL_SOURCE);
		initializeProperty(property, getSourceType(), "source", null, 0, -1, ConfigType.class, false, false, false, true, null);

		// Initialize sourceTypeType
		initializeType(sourceTypeType, SourceType.class, "SourceType", false);
		
		property = getLocalProperty(sourceTypeType, SourceTypeImpl.INTERNAL_NAME);
		initializeProperty(property, theModelPackageImpl.getString(), "name", null, 0, 1, SourceType.class, false, false, false);
		property = getLocalProperty(sourceTypeType, SourceTypeImpl.INTERNAL_ADDRESS);
		initializeProperty(property, theModelPackageImpl.getString(), "address", null, 0, 1, SourceType.class, false, false, false);
		property = getLocalProperty(sourceTypeType, SourceTypeImpl.INTERNAL_LAST_CHECKED);
		initializeProperty(property, theModelPackageImpl.getString(), "lastChecked", null, 0, 1, SourceType.class, false, false, false);
		property = getLocalProperty(sourceTypeType, SourceTypeImpl.INTERNAL_FEED_ADDRESS);
		initializeProperty(property, theModelPackageImpl.getString(), "feedAddress", null, 0, 1, SourceType.class, false, false, false);
		property = getLocalProperty(sourceTypeType, SourceTypeImpl.INTERNAL_POP_SERVER);
		initializeProperty(property, theModelPackageImpl.getString(), "popServer", null, 0, 1, SourceType.class, false, false, false);
		property = getLocalProperty(sourceTypeType, SourceTypeImpl.INTERNAL_POP_USERNAME);
		initializeProperty(property, theModelPackageImpl.getString(), "popUsername", null, 0, 1, SourceType.class, false, false, false);
		property = getLocalProperty(sourceTypeType, SourceTypeImpl.INTERNAL_POP_PASSWORD);
		initializeProperty(property, theModelPackageImpl.getString(), "popPassword", null, 0, 1, SourceType.class, false, false, false);
		property = getLocalProperty(sourceTypeType, SourceTypeImpl.INTERNAL_ANY);
		initializeProperty(property, getSequence(), "any", null, 0, -1, SourceType.class, false, false, false);
		property = getLocalProperty(sourceTypeType, SourceTypeImpl.INTERNAL_ID);
		initializeProperty(property, theModelPackageImpl.getString(), "id", null, 0, 1, SourceType.class, false, false, false);
		property = getLocalProperty(sourceTypeType, SourceTypeImpl.INTERNAL_FEED_TYPE);
		initializeProperty(property, theModelPackageImpl.getString(), "feedType", null, 0, 1, SourceType.class, false, false, false);

		createXSDMetaData(theModelPackageImpl);
	}

	/**
	 * Create the XSD related metadata object.
	 */
	protected void createXSDMetaData(ModelFactoryImpl theModelPackageImpl)
	{
		super.initXSD();
		Property property = null;

		property = createGlobalProperty("config", getConfigType(), 
				new String[] 
				{
					"kind", "element",
					"name", "config",
					"namespace", "##targetNamespace"
				});

		addXSDMapping(configTypeType, new String[] 
		{	"name", "ConfigType",
			"kind", "elementOnly"
		});
		addXSDMapping(getProperty(configTypeType, ConfigTypeImpl.INTERNAL_SOURCE), 
				new String[] 
				{
					"kind", "element",
					"name", "source",
					"namespace", "##targetNamespace"
				});

		addXSDMapping(sourceTypeType, new String[] 
		{	"name", "SourceType",
			"kind", "elementOnly"
		});
		addXSDMapping(getProperty(sourceTypeType, SourceTypeImpl.INTERNAL_NAME), 
				new String[] 
				{
					"kind", "element",
					"name", "name",
					"namespace", "##targetNamespace"
				});
		addXSDMapping(getProperty(sourceTypeType, SourceTypeImpl.INTERNAL_ADDRESS), 
				new String[] 
				{
					"kind", "element",
					"name", "address",
					"namespace", "##targetNamespace"
				});
		addXSDMapping(getProperty(sourceTypeType, SourceTypeImpl.INTERNAL_LAST_CHECKED), 
				new String[] 
				{
					"kind", "element",
					"name", "lastChecked",
					"namespace", "##targetNamespace"
				});
		addXSDMapping(getProperty(sourceTypeType, SourceTypeImpl.INTERNAL_FEED_ADDRESS), 
				new String[] 
				{
					"kind", "element",
					"name", "feedAddress",
					"namespace", "##targetNamespace"
				});
		addXSDMapping(getProperty(sourceTypeType, SourceTypeImpl.INTERNAL_POP_SERVER), 
				new String[] 
				{
					"kind", "element",
					"name", "popServer",
					"namespace", "##targetNamespace"
				});
		addXSDMapping(getProperty(sourceTypeType, SourceTypeImpl.INTERNAL_POP_USERNAME), 
				new String[] 
				{
					"kind", "element",
					"name", "popUsername",
					"namespace", "##targetNamespace"
				});
		addXSDMapping(getProperty(sourceTypeType, SourceTypeImpl.INTERNAL_POP_PASSWORD), 
				new String[] 
				{
					"kind", "element",
					"name", "popPassword",
					"namespace", "##targetNamespace"
				});
		addXSDMapping(getProperty(sourceTypeType, SourceTypeImpl.INTERNAL_ANY), 
				new String[] 
				{
					"kind", "elementWildcard",
					"wildcards", "##other",
					"name", ":7",
					"processing", "lax"
				});
		addXSDMapping(getProperty(sourceTypeType, SourceTypeImpl.INTERNAL_ID), 
				new String[] 
				{
					"kind", "attribute",
					"name", "id"
				});
		addXSDMapping(getProperty(sourceTypeType, SourceTypeImpl.INTERNAL_FEED_TYPE), 
				new String[] 
				{
					"kind", "attribute",
					"name", "feedType"
				});
	}

} //TypesFactoryImpl

package org.apache.tuscany.implementation.bpel.example.helloworld.impl;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.implementation.bpel.example.helloworld.HelloWorldFactory;
import org.apache.tuscany.implementation.bpel.example.helloworld.hello;
import org.apache.tuscany.sdo.helper.TypeHelperImpl;
import org.apache.tuscany.sdo.impl.FactoryBase;
import org.apache.tuscany.sdo.model.ModelFactory;
import org.apache.tuscany.sdo.model.impl.ModelFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>: builds the type of '<em>hello</em>' and creates its objects.
 */
public class HelloWorldFactoryImpl extends FactoryBase implements HelloWorldFactory {

	/**
	 * The literal (unchangeable) XML namespace for the package.
	 */
	public static final String NAMESPACE_URI = "http://tuscany.apache.org/implementation/bpel/example/helloworld.wsdl";

	/**
	 * The default namespace alias for the package.
	 */
	public static final String NAMESPACE_PREFIX = "tns";

	/**
	 * The version string for the pattern used to generate this model.
	 */
	public static final String PATTERN_VERSION = "1.2";

	/**
	 * Type number of '{@link hello hello}'.
	 */
	public static final int HELLO = 1;

	/**
	 * Constructor for the Factory
	 */
	public HelloWorldFactoryImpl()
	{
		super(NAMESPACE_URI, NAMESPACE_PREFIX, "org.apache.tuscany.implementation.bpel.example.helloworld");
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
	 * Creates a new object of the type with the given type number.
	 */
	public DataObject create(int typeNumber)
	{
		switch (typeNumber) {
			case HELLO:
				return (DataObject)createhello();
			default:
				return super.create(typeNumber);
		}
	}

	/**
	 * A convenience method for java users to create hello.
	 * @return the new hello
	 */
	public hello createhello() {
		helloImpl hello = new helloImpl();
		return hello;
	}

	/**
	 * This instance variable contains the Type for hello.
	 */
	protected Type helloType = null;

	/**
	 * Get the Type for hello
	 */
	public Type gethello() {
		return helloType;
	}

	/**
	 * The singleton instance for this pattern
	 */
	private static HelloWorldFactoryImpl instance = null;

	/**
	 * A static initializer method used to generate, or recreate the instance of this interface.
	 */
	public static HelloWorldFactoryImpl init()
	{
		if (instance != null) {
			return instance;
		}
		instance = new HelloWorldFactoryImpl();
		ModelFactory ModelFactoryInstance = ModelFactory.INSTANCE; // insure that SDO Model is initialized first to avoid recursive initialization
		// Do all doc type static initializations
		instance.createMetaData();
		// Perform post initialization tasks
		instance.initializeMetaData();
		return instance;
	} // init

	private boolean isCreated = false;
	/**
	 * Create the types and properties of the meta model.
	 * This method is guarded to have no affect on any invocation but its first.
	 */
	public void createMetaData() {
		if (isCreated) {
			return;
		}
		isCreated = true;
		// Create classes and their features
		helloType = createType(false, HELLO);
		createProperty(true, helloType, helloImpl._INTERNAL_MESSAGE);
	}

	private boolean isInitialized = false;
	/**
	 * Complete the initialization of the package and its meta model.
	 * This method is guarded to have no affect on any invocation but its first.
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

		initializeType(helloType, hello.class, "hello", false);
		property = getLocalProperty(helloType, helloImpl._INTERNAL_MESSAGE);
		initializeProperty(property, theModelPackageImpl.getString(), "message", null, 1, 1, hello.class, false, false, false);

		createXSDMetaData(theModelPackageImpl);
	}

	/**
	 * Creates the global element property and the XSD mappings of the type and its property.
	 */
	protected void createXSDMetaData(ModelFactoryImpl theModelPackageImpl)
	{
		super.initXSD();
		Property property = null;

		property = createGlobalProperty("hello", gethello(),
				new String[] {
			"kind", "element",
			"name", "hello",
			"namespace", "##targetNamespace"
		});

		addXSDMapping(helloType, new String[] {
			"name", "hello_._type",
			"kind", "elementOnly"
		});
		addXSDMapping(getProperty(helloType, helloImpl._INTERNAL_MESSAGE), new String[] {
			"kind", "element",
			"name", "message"
		});
	}

} //HelloWorldFactoryImpl

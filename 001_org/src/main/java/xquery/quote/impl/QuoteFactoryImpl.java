package xquery.quote.impl;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.sdo.helper.TypeHelperImpl;
import org.apache.tuscany.sdo.impl.FactoryBase;
import org.apache.tuscany.sdo.model.ModelFactory;
import org.apache.tuscany.sdo.model.impl.ModelFactoryImpl;
import org.example.avail.AvailFactory;
import org.example.avail.impl.AvailFactoryImpl;

import xquery.quote.QuoteFactory;
import xquery.quote.provideAvailQuoteResponse;

/**
 * <!-- begin-user-doc --> An implementation of the model Factory. <!-- end-user-doc -->
 * Builds and registers the type metadata for provideAvailQuoteResponse under NAMESPACE_URI.
 * Its one property holds an AvailQuote of the avail model. init returns one shared instance.
 */
public class QuoteFactoryImpl extends FactoryBase implements QuoteFactory
{
    /**
     * The namespace whose reversed host gives the package name xquery.quote.
     */
    public static final String NAMESPACE_URI = "http://quote.xquery";
    public static final String NAMESPACE_PREFIX = "xq";
    public static final String PATTERN_VERSION = "1.2";

    /**
     * The type number passed to createType and switched on in create().
     */
    public static final int PROVIDE_AVAIL_QUOTE_RESPONSE = 1;

    public QuoteFactoryImpl()
    {
        super(NAMESPACE_URI, NAMESPACE_PREFIX, "xquery.quote");
    }

    public void register(HelperContext scope)
    {
        if (scope == null)
        {
            throw new IllegalArgumentException("Scope can not be null");
        }
        // Register any depended upon modules: the model types and the avail types that
        // provideAvailQuoteReturn refers to.
        ModelFactory.INSTANCE.register(scope);
        AvailFactory.INSTANCE.register(scope);

        TypeHelperImpl th = (TypeHelperImpl)scope.getTypeHelper();
        th.getExtendedMetaData().putPackage(NAMESPACE_URI, this);
    }

    public DataObject create(int typeNumber)
    {
        switch (typeNumber)
        {
            case PROVIDE_AVAIL_QUOTE_RESPONSE: return (DataObject)createprovideAvailQuoteResponse();
            default: return super.create(typeNumber);
        }
    }

    public provideAvailQuoteResponse createprovideAvailQuoteResponse()
    {
        provideAvailQuoteResponseImpl provideAvailQuoteResponse = new provideAvailQuoteResponseImpl();
        return provideAvailQuoteResponse;
    }

    /**
     * Stays null until createMetaData runs.
     */
    protected Type provideAvailQuoteResponseType = null;

    public Type getprovideAvailQuoteResponse()
    {
        return provideAvailQuoteResponseType;
    }

    private static QuoteFactoryImpl instance = null;

    public static QuoteFactoryImpl init()
    {
        if (instance != null)
        {
            return instance;
        }
        instance = new QuoteFactoryImpl();
        // Types are created before they are initialized, which reads them.
        instance.createMetaData();
        instance.initializeMetaData();
        return instance;
    }

    private boolean isCreated = false;

    public void createMetaData()
    {
        if (isCreated) return;
        isCreated = true;

        provideAvailQuoteResponseType = createType(false, PROVIDE_AVAIL_QUOTE_RESPONSE);
        // The property index must equal provideAvailQuoteResponseImpl.PROVIDE_AVAIL_QUOTE_RETURN.
        createProperty(false, provideAvailQuoteResponseType, provideAvailQuoteResponseImpl.PROVIDE_AVAIL_QUOTE_RETURN);
    }

    private boolean isInitialized = false;

    public void initializeMetaData()
    {
        if (isInitialized) return;
        isInitialized = true;

        ModelFactoryImpl theModelPackageImpl = (ModelFactoryImpl)ModelFactory.INSTANCE;
        // The property type comes from the avail model, so its factory is initialized first.
        AvailFactoryImpl theAvailPackageImpl = (AvailFactoryImpl)AvailFactory.INSTANCE;
        Property property = null;

        initializeType(provideAvailQuoteResponseType, provideAvailQuoteResponse.class, "provideAvailQuoteResponse", false);
        property = getLocalProperty(provideAvailQuoteResponseType, provideAvailQuoteResponseImpl.PROVIDE_AVAIL_QUOTE_RETURN);
        // One contained AvailQuote, unsettable like the impl's set flag.
        initializeProperty(property, theAvailPackageImpl.getAvailQuote(), "provideAvailQuoteReturn", null, 1, 1, provideAvailQuoteResponse.class, false, true, false, true, null);

        createXSDMetaData(theModelPackageImpl);
    }

    protected void createXSDMetaData(ModelFactoryImpl theModelPackageImpl)
    {
        super.initXSD();
        Property property = null;

        property = createGlobalProperty("provideAvailQuoteResponse", getprovideAvailQuoteResponse(), new String[] {
            "kind", "element",
            "name", "provideAvailQuoteResponse",
            "namespace", "##targetNamespace"
          });
        addXSDMapping(provideAvailQuoteResponseType, new String[] {
          "name", "provideAvailQuoteResponse",
          "kind", "elementOnly"
        });
        addXSDMapping(getLocalProperty(provideAvailQuoteResponseType, provideAvailQuoteResponseImpl.PROVIDE_AVAIL_QUOTE_RETURN), new String[] {
          "kind", "element",
          "name", "provideAvailQuoteReturn"
        });
    }

} // QuoteFactoryImpl

/*
 * Generates WSDL definitions from a Java interface and from business-logic files, prints or
 * round-trips them with the javax.wsdl writer and reader, and checks the generated schema text. It
 * also checks the caching of definitions, which the debug system property turns off, the interface
 * generated from business logics, and where a data-object schema is published. Tests that expect a
 * context path in schema locations set it on WebAppServletHost first.
 */
package wsdlgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.peldelia.emf.core.process.TBusinessLogic;
import com.peldelia.ext.sca.serialize.ComponentDataObjectType;
import com.peldelia.ext.sca.serialize.aegis.WebServiceMapping;
import com.peldelia.ext.sca.wsdl.DefinitionFactory;
import com.peldelia.sca.wsdl.BizLogicAsm;
import com.peldelia.sca.wsdl.DefaultDataObjectType;
import com.peldelia.sca.wsdl.FileBizRetriever;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;

import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.PortType;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.SchemaFactory;

import org.apache.tuscany.sca.host.webapp.WebAppServletHost;
import org.junit.After;
import org.junit.Test;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Every test shares the system property debug and the WebAppServletHost context path, so each test
 * sets what it relies on.
 */
public class DefinitionFactoryTest {

    /**
     * The address includes a non-ASCII character, and the first test expects it back unchanged in
     * the written WSDL.
     */
    private static final String URL = "http://localhost:8080/café/Shop";

    @After
    public void noDebug() {
        // Cleared after each test, so definitions stay cached in the next one.
        System.clearProperty("debug");
    }

    private static Definition writeAndRead(Definition definition) throws Exception {
        StringWriter text = new StringWriter();
        WSDLFactory.newInstance().newWSDLWriter().writeWSDL(definition, text);
        WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
        // Turns off the reader's progress output.
        reader.setFeature("javax.wsdl.verbose", false);
        return reader.readWSDL(null, new InputSource(new StringReader(text.toString())));
    }

    /**
     * Compiles the schemas of a WSDL text, each namespace ahead of the schemas that import it.
     */
    private static void compileSchemas(String wsdl) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        NodeList schemas = factory.newDocumentBuilder().parse(new InputSource(new StringReader(wsdl)))
                .getElementsByTagNameNS(XMLConstants.W3C_XML_SCHEMA_NS_URI, "schema");
        Source[] sources = new Source[schemas.getLength()];
        for (int i = 0; i < sources.length; i++) {
            // Fills the array from the end, so schemas are compiled in reverse document order;
            // with A importing B written before B, the sources become B then A.
            sources[sources.length - 1 - i] = new DOMSource(schemas.item(i));
        }
        // Compiling fails on an invalid schema, which fails the test.
        SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(sources);
    }

    private static String wsdlText(Definition definition) throws Exception {
        StringWriter text = new StringWriter();
        WSDLFactory.newInstance().newWSDLWriter().writeWSDL(definition, text);
        return text.toString();
    }

    @Test
    public void definitionOfAJavaInterfaceIsCachedUnlessDebugging() throws Exception {
        Definition definition = DefinitionFactory.createDefinition("Shop", "/Shop", Shop.class, URL, new DefaultDataObjectType());
        Definition read = writeAndRead(definition);
        String namespace = "http://wsdlgen";
        assertEquals(namespace, read.getTargetNamespace());
        // The definition has a single port type holding two operations.
        PortType portType = (PortType) read.getPortTypes().values().iterator().next();
        assertEquals(2, portType.getOperations().size());
        Operation place = portType.getOperation("place", null, null);
        // The input message's part refers to an element named after the operation in the target
        // namespace.
        assertEquals(new QName(namespace, "place"), ((javax.wsdl.Part) place.getInput().getMessage().getParts().values().iterator().next()).getElementName());
        String text = wsdlText(read);
        assertTrue(text, text.contains("<xsd:complexType name=\"Order\">"));
        // in2 is a nillable string, and the text must also contain an unbounded element somewhere.
        assertTrue(text, text.contains("name=\"in2\" nillable=\"true\" type=\"xsd:string\"") && text.contains("maxOccurs=\"unbounded\""));
        assertTrue(text, text.contains("<xsd:element name=\"cancelResponse\">"));
        assertTrue(text, text.contains(URL));
        compileSchemas(text);

        // The same arguments return the very same cached object while debug is unset.
        assertSame(definition, DefinitionFactory.createDefinition("Shop", "/Shop", Shop.class, URL, new DefaultDataObjectType()));
        System.setProperty("debug", "true");
        // With debug true the factory builds a new definition instead of the cached one.
        assertNotSame(definition, DefinitionFactory.createDefinition("Shop", "/Shop", Shop.class, URL, new DefaultDataObjectType()));
        // each new definition's schema types are defined for SDO anew, from the WSDL's UTF-8 text
        assertNotNull(commonj.sdo.helper.TypeHelper.INSTANCE.getType(namespace, "Order"));
    }

    @Test
    public void definitionOfBusinessLogicsTypesTheirInputsAndOutputs() throws Exception {
        // Set before generating, so the expected schemaLocation starts with /shop.
        WebAppServletHost.getInstance().setContextPath2("/shop");
        TBusinessLogic[] bizs = new FileBizRetriever(new File("target/test-classes/metadata/logic/Svc.component").getPath()).getBizs();
        // Built from the logics read from the component file, not from a Java class.
        Definition definition = DefinitionFactory.createDefinition4Studio("com.foo.Svc", "/Svc", bizs, URL, new DefaultDataObjectType());
        String text = wsdlText(definition);
        assertTrue(text, text.contains("<xsd:element name=\"add\">"));
        // add's int array parameter becomes an optional, unbounded, nillable element.
        assertTrue(text, text.contains("maxOccurs=\"unbounded\" minOccurs=\"0\" name=\"in1\" nillable=\"true\" type=\"xsd:int\""));
        assertTrue(text, text.contains("name=\"in0\" nillable=\"true\" type=\"xsd:dateTime\""));
        assertTrue(text, text.contains("name=\"out0\" type=\"xsd:long\""));
        assertTrue(text, text.contains("schemaLocation=\"/shop/com.foo.Svc?xsd=foo.xsd\""));
        // (?s) lets .* span lines; the prefix before Customer is matched as any word.
        assertTrue(text, text.matches("(?s).*name=\"out0\" nillable=\"true\" type=\"(\\w+):Customer\".*"));
    }

    @Test
    public void bizLogicInterfaceRecordsModelAndReturnTypes() throws Exception {
        TBusinessLogic[] bizs = new FileBizRetriever(new File("target/test-classes/metadata/logic/Svc.component").getPath()).getBizs();
        // The generated interface name replaces the dots of com.foo.Svc with underscores:
        // com_foo_Svc.
        Class<?> generated = BizLogicAsm.getBizLogicClass("com.foo.Svc", bizs);
        assertEquals("com_foo_Svc", generated.getName());
        assertTrue(generated.isInterface());
        // The generated method keeps the model's parameter types but returns Object[], while the
        // model types remain available from ComponentDataObjectType.
        assertEquals(Object[].class, generated.getMethod("add", int.class, int[].class).getReturnType());
        assertEquals("com.foo.Customer", ComponentDataObjectType.getServiceType("com_foo_Svc", "find", -1));
        assertEquals("long", ComponentDataObjectType.getServiceReturnType("com_foo_Svc", "add", -1)[0]);
    }

    @Test
    public void dataObjectSchemaIsPublishedBesideTheService() {
        WebAppServletHost.getInstance().setContextPath2("/shop");
        // Context path /shop and service Orders give /shop/Orders?xsd=foo.xsd, the same form as
        // the location the business-logic definition references.
        assertEquals("/shop/Orders?xsd=foo.xsd", new DefaultDataObjectType().getLocation("Orders", "com.foo.Customer"));
        assertNotNull(WebServiceMapping.getServiceXSD("Orders", "foo.xsd"));
    }
}

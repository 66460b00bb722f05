package com.peldelia.ext.data.sdo.helper;

import commonj.sdo.helper.XSDHelper;

import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Defines SDO types from every XML schema a document holds: a schema document itself, or the
 * schemas in the types of a WSDL document.
 */
public class ExtendedXSDHelper {

	private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

	public static final ExtendedXSDHelper eINSTANCE = new ExtendedXSDHelper();

	/**
	 * Defines the types of each schema in document order and gives them all.
	 */
	public List define(InputStream inputStream, String schemaLocation) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder().parse(inputStream);
		List types = new ArrayList();
		NodeList schemas = document.getElementsByTagNameNS(XSD_NS, "schema");
		for (int i = 0; i < schemas.getLength(); i++) {
			Element schema = (Element) schemas.item(i);
			declareInheritedNamespaces(schema);
			StringWriter xsd = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(schema), new StreamResult(xsd));
			types.addAll(XSDHelper.INSTANCE.define(new java.io.StringReader(xsd.toString()), schemaLocation));
		}
		return types;
	}

	/**
	 * Copies the namespace declarations of the schema's ancestors onto it, so its prefixes still
	 * resolve once it stands alone.
	 */
	private static void declareInheritedNamespaces(Element schema) {
		for (Node parent = schema.getParentNode(); parent instanceof Element; parent = parent.getParentNode()) {
			NamedNodeMap attributes = parent.getAttributes();
			for (int i = 0; i < attributes.getLength(); i++) {
				Attr attribute = (Attr) attributes.item(i);
				if ("http://www.w3.org/2000/xmlns/".equals(attribute.getNamespaceURI())
						&& !schema.hasAttributeNS(attribute.getNamespaceURI(), attribute.getLocalName())) {
					schema.setAttributeNS(attribute.getNamespaceURI(), attribute.getName(), attribute.getValue());
				}
			}
		}
	}
}

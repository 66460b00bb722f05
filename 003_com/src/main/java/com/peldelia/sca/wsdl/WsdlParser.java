package com.peldelia.sca.wsdl;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.Types;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap12.SOAP12Address;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchema;
import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.apache.ws.commons.schema.XmlSchemaExternal;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the WSDL of a published service and caches in WebServiceContentCache what its
 * "?wsdl" and "?xsd=..." queries answer.
 */
public class WsdlParser {

	public static final String WSDL_QUERY = "wsdl";

	public static final String XSD_QUERY = "xsd=";

	private static final String SCHEMA_NS = "http://www.w3.org/2001/XMLSchema";

	/**
	 * Does nothing when the service already has cached content. Otherwise reads the WSDL at
	 * wsdlLocation (a URL or a file path), sets the address of the port portName of the service
	 * serviceQName ("{namespace}localName") to address, and caches the definition under "wsdl".
	 * Each schema the definition holds is cached under "xsd=xsd<i>.xsd" (i counting from 0), each
	 * schema imported or included by location under "xsd=" and the location as written; those
	 * locations are pointed at address + "?xsd=...". contextPath is not needed: the address is
	 * already absolute.
	 */
	public static synchronized void parse(String contextPath, String serviceName, String wsdlLocation,
			String address, String serviceQName, String portName) throws WSDLException {
		if (WebServiceContentCache.getWebServiceContent(serviceName) != null) {
			return;
		}
		WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
		reader.setFeature("javax.wsdl.verbose", false);
		Definition definition = reader.readWSDL(wsdlLocation);
		setAddress(definition, address, serviceQName, portName);

		Map<String, Object> contents = new LinkedHashMap<String, Object>();
		contents.put(WSDL_QUERY, definition);
		Types types = definition.getTypes();
		if (types != null) {
			XmlSchemaCollection collection = new XmlSchemaCollection();
			collection.setBaseUri(definition.getDocumentBaseURI());
			Set<XmlSchema> visited = new HashSet<XmlSchema>();
			int index = 0;
			for (Object element : types.getExtensibilityElements()) {
				if (element instanceof Schema) {
					Element schemaElement = ((Schema) element).getElement();
					XmlSchema schema = collection.read(schemaElement, definition.getDocumentBaseURI());
					contents.put(XSD_QUERY + "xsd" + index++ + ".xsd", schema);
					addExternals(schema, address, contents, visited);
					pointImports(schemaElement, address);
				}
			}
		}
		for (Map.Entry<String, Object> entry : contents.entrySet()) {
			WebServiceContentCache.addWebServiceContent(serviceName, entry.getKey(), entry.getValue());
		}
	}

	private static void setAddress(Definition definition, String address, String serviceQName, String portName) {
		Service service = definition.getService(QName.valueOf(serviceQName));
		Port port = service == null ? null : service.getPort(portName);
		if (port == null) {
			throw new IllegalArgumentException("No port " + portName + " in service " + serviceQName);
		}
		for (Object element : port.getExtensibilityElements()) {
			if (element instanceof SOAPAddress) {
				((SOAPAddress) element).setLocationURI(address);
			} else if (element instanceof SOAP12Address) {
				((SOAP12Address) element).setLocationURI(address);
			}
		}
	}

	/**
	 * Caches every schema the given one imports or includes by location, at any depth, and points
	 * those locations at the address.
	 */
	private static void addExternals(XmlSchema schema, String address, Map<String, Object> contents,
			Set<XmlSchema> visited) {
		if (!visited.add(schema)) {
			return;
		}
		Iterator<?> externals = schema.getIncludes().getIterator();
		while (externals.hasNext()) {
			Object item = externals.next();
			if (!(item instanceof XmlSchemaExternal)) {
				continue;
			}
			XmlSchemaExternal external = (XmlSchemaExternal) item;
			String location = external.getSchemaLocation();
			if (location == null || external.getSchema() == null) {
				continue;
			}
			contents.put(XSD_QUERY + location, external.getSchema());
			external.setSchemaLocation(address + "?" + XSD_QUERY + location);
			addExternals(external.getSchema(), address, contents, visited);
		}
	}

	/**
	 * Points the schemaLocation of the xsd:import and xsd:include elements of a schema held in the
	 * WSDL at the address, so the written WSDL names the published schemas.
	 */
	private static void pointImports(Element schemaElement, String address) {
		for (Node child = schemaElement.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE && SCHEMA_NS.equals(child.getNamespaceURI())
					&& ("import".equals(child.getLocalName()) || "include".equals(child.getLocalName()))) {
				Element external = (Element) child;
				if (external.hasAttribute("schemaLocation")) {
					external.setAttribute("schemaLocation",
							address + "?" + XSD_QUERY + external.getAttribute("schemaLocation"));
				}
			}
		}
	}
}

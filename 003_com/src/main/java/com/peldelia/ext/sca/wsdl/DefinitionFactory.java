/*
 * Builds WSDL definitions for a service class and caches them by service name. The service
 * namespace comes from the service configuration, and a schema definition is generated from the
 * class. A new definition is created under that namespace and receives every namespace prefix from
 * the generated definition. Each XML Schema element from the generated types is copied into the
 * new definition. The request/response elements are merged into the schema whose target namespace
 * is the service namespace, or added as a schema of their own when no such schema exists. The
 * studio entry points never use the cache.
 */
package com.peldelia.ext.sca.wsdl;

import com.peldelia.emf.core.process.TBusinessLogic;
import com.peldelia.ext.sca.serialize.aegis.ServiceConfiguration;
import com.peldelia.ext.sca.serialize.aegis.ServiceConfigurationHelper;
import com.peldelia.sca.wsdl.BeanSchemaGenerator;
import com.peldelia.sca.wsdl.BizLogicAsm;
import com.peldelia.sca.wsdl.DefinitionHelper;
import com.peldelia.sca.wsdl.SchemaHelper;
import com.peldelia.sca.wsdl.WebServiceHelper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.wsdl.Definition;
import javax.wsdl.Types;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.wsdl.extensions.schema.Schema;
import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DefinitionFactory {

	private static final String ELEM_SCHEMA = "schema";

	private static final String NS_URI_XSD_1999 = "http://www.w3.org/1999/XMLSchema";

	private static final String NS_URI_XSD_2000 = "http://www.w3.org/2000/10/XMLSchema";

	private static final String NS_URI_XSD_2001 = "http://www.w3.org/2001/XMLSchema";

	private static final QName Q_ELEM_XSD_1999 = new QName(NS_URI_XSD_1999, ELEM_SCHEMA);

	private static final QName Q_ELEM_XSD_2000 = new QName(NS_URI_XSD_2000, ELEM_SCHEMA);

	private static final QName Q_ELEM_XSD_2001 = new QName(NS_URI_XSD_2001, ELEM_SCHEMA);

	/**
	 * Schema element names for the three XML Schema namespace versions; types entries whose
	 * element type is not in this list are not copied into the new definition.
	 */
	private static final List<QName> XSD_QNAME_LIST = Arrays.asList(new QName[] { Q_ELEM_XSD_1999, Q_ELEM_XSD_2000,
			Q_ELEM_XSD_2001 });

	/**
	 * Keyed by service name; an entry stays until removeDefinition is called, and debug mode
	 * neither reads nor writes it.
	 */
	private static Map<String, Definition> DEFINITION_CACHE = new ConcurrentHashMap<String, Definition>();

	public static Definition getDefinition(String serviceName) {
		return DEFINITION_CACHE.get(serviceName);
	}

	public static void removeDefinition(String serviceName) {
		DEFINITION_CACHE.remove(serviceName);
	}

	/**
	 * Copies a schema element into a document of its own, with the element as root, so the new
	 * definition never shares DOM nodes with the generated one. The copy keeps the source document
	 * URI as its base.
	 */
	private static Document promote(Element element) {
		Document doc = (Document) element.getOwnerDocument().cloneNode(false);

		Element schema = (Element) doc.importNode(element, true);

		doc.appendChild(schema);
		doc.setDocumentURI(element.getOwnerDocument().getDocumentURI());
		return doc;
	}

	public static Definition createDefinition(String serviceName, String servicePath, Class clazz, String url,
			IDataObjectType dataObjectType) throws Exception {
		Definition definition = null;
		// Boolean.getBoolean is true only when the system property "debug" is "true", ignoring
		// case; then a definition is built on every call and is not cached.
		if (isDebug()) {
			if (clazz != null) {
				definition = getDefinition(serviceName, servicePath, clazz, url, dataObjectType, true
, false
);
			}
		} else {
			definition = DEFINITION_CACHE.get(serviceName);
			// A null class builds nothing, so null is returned and no cache entry is made.
			if (definition == null) {
				if (clazz != null) {
					definition = getDefinition(serviceName, servicePath, clazz, url, dataObjectType, true
, false
);
					synchronized (definition) {
						DEFINITION_CACHE.put(serviceName, definition);
					}
				}
			}
		}
		return definition;
	}

	private static boolean isDebug() {
		return Boolean.getBoolean("debug");
	}

	/**
	 * Studio variant: not cached, no XSD loading afterwards, and the studio flag is passed to the
	 * definition builder.
	 */
	public static Definition createDefinition4Studio(String serviceName, String servicePath, Class clazz, String url,
			IDataObjectType dataObjectType) throws Exception {
		return getDefinition(serviceName, servicePath, clazz, url, dataObjectType, false ,
				true );
	}

	public static Definition createDefinition4Studio(String serviceName, String servicePath, TBusinessLogic[] bizLogics,
			String url, IDataObjectType dataObjectType) throws Exception {
		// When no class can be obtained from the business logics, null is returned without
		// building anything.
		Class clazz = BizLogicAsm.getBizLogicClass(serviceName, bizLogics);
		Definition definition = null;
		if (clazz != null) {
			definition = getDefinition(serviceName, servicePath, clazz, url, dataObjectType, false ,
					true );
		}
		return definition;
	}

	/**
	 * isLoadWSDL runs SchemaHelper.loadXSDInWSDL after building; only createDefinition sets it,
	 * while the studio variants set isStudio instead.
	 */
	private static Definition getDefinition(String serviceName, String servicePath, Class clazz, String uri,
			IDataObjectType dataObjectType, boolean isLoadWSDL, boolean isStudio) throws Exception {
		ServiceConfiguration context = ServiceConfigurationHelper.getServiceContext(serviceName, servicePath, clazz);
		String nameSpaceURL = context.getNamespaceURI();
		Definition xsdDefinition = BeanSchemaGenerator.createSchemaDefinition(nameSpaceURL, serviceName, servicePath,
				clazz);
		Map<String, String> nameSpaces = xsdDefinition.getNamespaces();

		// If the generated namespaces have no prefix for the service namespace, "nns" is used for
		// the definition QName.
		String servicePrefix = DefinitionHelper.getPrefix(nameSpaces, nameSpaceURL);
		if (servicePrefix == null) {
			servicePrefix = "nns";
		}

		QName qName = new QName(nameSpaceURL, serviceName, servicePrefix);
		Definition definition = DefinitionHelper.createDefinition(qName, clazz, uri, isStudio, nameSpaces);


		// Each prefix is copied so that qualified names inside the copied schemas can be resolved
		// against the new definition.
		Iterator<String> ite = nameSpaces.keySet().iterator();
		while (ite.hasNext()) {
			String prefix = ite.next();
			String namespaceURI = nameSpaces.get(prefix);
			definition.addNamespace(prefix, namespaceURI);
		}

		boolean foundTargetNameSpace = false;
		Types types = xsdDefinition.getTypes();
		if (types != null) {
			for (Object ext : types.getExtensibilityElements()) {
				ExtensibilityElement extElement = (ExtensibilityElement) ext;
				Element element = null;
				// A matching element is handled in one of two ways. A Schema object may be merged
				// with the request/response elements first. An unknown extensibility element is
				// copied unchanged.
				if (XSD_QNAME_LIST.contains(extElement.getElementType())) {
					if (extElement instanceof Schema) {
						element = ((Schema) extElement).getElement();
						String targetNamespace = element.getAttribute("targetNamespace");

						// merge the request/response elements into the schema of the service namespace
						if (targetNamespace != null && targetNamespace.equals(qName.getNamespaceURI())) {
							// The request/response schema is built against the new definition,
							// which already holds its QName and namespaces.
							Document requestResponseSchema = WebServiceHelper.getRequestResponseSchema(qName
									.getNamespaceURI(), clazz, definition, serviceName, servicePath, dataObjectType);

							Element root = requestResponseSchema.getDocumentElement();
							// Each imported node goes before the first child that is not an
							// import, so the added nodes keep their order after the schema's
							// imports and ahead of its types. For example, A and B inserted
							// before X give A, B, X. If nothing follows, firstNode is null and
							// insertBefore appends.
							Node firstNode = element.getFirstChild();
							while (firstNode != null && (firstNode.getNodeType() != Node.ELEMENT_NODE
									|| "import".equals(firstNode.getLocalName()))) {
								firstNode = firstNode.getNextSibling();
							}
							// Importing does not remove nodes from root, so this live child list
							// keeps its length while the loop runs. Text nodes are imported as
							// well.
							NodeList nodeList = root.getChildNodes();
							for (int i = 0; i < nodeList.getLength(); i++) {
								Node node = nodeList.item(i);
								// importNode is required because the nodes belong to another
								// document; DOM rejects inserting a node owned by a different
								// document.
								Node inElement = element.getOwnerDocument().importNode(node, true);
								element.insertBefore(inElement, firstNode);
							}
							// Once one schema has taken the request/response elements, the
							// fallback below is skipped.
							foundTargetNameSpace = true;
						}
					} else if (extElement instanceof UnknownExtensibilityElement) {
						element = ((UnknownExtensibilityElement) extElement).getElement();
					}
				}

				// Promotion happens after the merge, so the copied schema includes the inserted
				// request/response nodes; each schema gets its own Schema extension.
				if (element != null) {
					Document doc = promote(element);
					Schema schemaExt = SchemaHelper.createSchemaExt(definition);
					schemaExt.setElement(doc.getDocumentElement());
				}
			}
		}

		// no schema for the service namespace yet, so add the request/response schema on its own
		if (!foundTargetNameSpace) {
			// This also covers null types, such as a generated definition without any schema.
			Schema schemaExt = SchemaHelper.createSchemaExt(definition);

			Document requestResponseSchema = WebServiceHelper.getRequestResponseSchema(qName.getNamespaceURI(), clazz,
					definition, serviceName, servicePath, dataObjectType);

			schemaExt.setElement(requestResponseSchema.getDocumentElement());
		}
		// Only runs for createDefinition, after every schema has been attached.
		if (isLoadWSDL) {
			SchemaHelper.loadXSDInWSDL(serviceName, definition);
		}
		return definition;
	}

}

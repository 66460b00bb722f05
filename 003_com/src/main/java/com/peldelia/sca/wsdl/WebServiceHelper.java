/*
 * Builds an XML Schema DOM document that declares, for each service operation, a request wrapper
 * element named after the operation and a response wrapper named operation + "Response", each a
 * complexType sequence of child elements. getRequestResponseSchema walks the operations, and one
 * Wrappers instance holds the state they share: the schema root, the WSDL definition and the
 * lookups. Wrappers adds wrappers and children, keeps xsd:import entries at the front of the
 * schema, and declares each namespace it uses on both the definition and the schema element. A
 * child's type is chosen in order: a data object model from DataTypeHelper, then xsd:anyType for
 * DataObject, then the service context's type name. BizType turns recorded return type names back
 * into classes.
 */
package com.peldelia.sca.wsdl;

import com.peldelia.ext.data.common.ClassHelper;
import com.peldelia.ext.sca.serialize.ComponentDataObjectType;
import com.peldelia.ext.sca.serialize.aegis.ServiceConfigurationHelper;
import com.peldelia.ext.sca.wsdl.IDataObjectType;

import commonj.sdo.DataObject;

import java.lang.reflect.Method;

import javax.wsdl.Definition;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The request and response elements of a service's operations: "op" wraps the parameters in0,
 * in1, ... and "opResponse" the results (out, or out0, out1, ... for a logic component's
 * several outputs).
 */
public class WebServiceHelper {

	/**
	 * The namespace of the elements built here, and one namespace that never needs an xsd:import.
	 */
	private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

	/**
	 * A schema of the service namespace holding the wrapper elements. Data objects are typed by
	 * their model, whose schema is imported from where the service publishes it; every namespace
	 * used is declared on the definition.
	 */
	public static Document getRequestResponseSchema(String namespaceURI, Class clazz, Definition definition,
			String serviceName, String servicePath, IDataObjectType dataObjectType) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder().newDocument();
		Element schema = document.createElementNS(XSD_NS, "xsd:schema");
		schema.setAttribute("targetNamespace", namespaceURI);
		// With "qualified", the local children in0, out and so on must carry the target namespace
		// in messages.
		schema.setAttribute("elementFormDefault", "qualified");
		document.appendChild(schema);
		Wrappers wrappers = new Wrappers(namespaceURI, clazz, definition, serviceName, servicePath, dataObjectType, schema);

		// Passing servicePath here selects the service context for this published path.
		for (Method method : ServiceConfigurationHelper.getServiceContext(serviceName, servicePath, clazz).getOperations()) {
			String operation = method.getName();
			Element request = wrappers.wrapper(operation);
			Class[] parameters = method.getParameterTypes();
			for (int i = 0; i < parameters.length; i++) {
				// Parameters are named by position, in0, in1, ...; the index i is passed on so
				// DataTypeHelper can look up a model for that parameter.
				wrappers.element(request, "in" + i, operation, i, parameters[i]);
			}
			Element response = wrappers.wrapper(operation + "Response");
			// Recorded outputs take precedence over the Java return type. Their indices run -1,
			// -2, ... until a lookup returns null, and the name is out + (-1 - i): i = -1 gives
			// out0, i = -2 gives out1. So recorded outputs are always numbered, even a single one.
			if (ComponentDataObjectType.getServiceReturnType(clazz.getName(), operation, -1) != null) {
				String[] returnType;
				for (int i = -1; (returnType = ComponentDataObjectType.getServiceReturnType(clazz.getName(), operation, i)) != null; i--) {
					Class type = BizType.forName(returnType[0]);
					// The second field marks an array only when it reads "true", ignoring case;
					// building an empty array yields the array class, so element() sees isArray.
					if (Boolean.parseBoolean(returnType[1])) {
						type = java.lang.reflect.Array.newInstance(type, 0).getClass();
					}
					wrappers.element(response, "out" + (-1 - i), operation, i, type);
				}
			} else if (method.getReturnType() != void.class) {
				// A void method adds no child, leaving the response sequence empty; index -1 names
				// the single result.
				wrappers.element(response, "out", operation, -1, method.getReturnType());
			}
		}
		return document;
	}

	/**
	 * Built once per schema document and never shared between calls.
	 */
	private static class Wrappers {

		private final String namespaceURI;
		private final Class clazz;
		private final Definition definition;
		private final String serviceName;
		private final String servicePath;
		private final IDataObjectType dataObjectType;
		private final Element schema;

		Wrappers(String namespaceURI, Class clazz, Definition definition, String serviceName, String servicePath,
				IDataObjectType dataObjectType, Element schema) {
			this.namespaceURI = namespaceURI;
			this.clazz = clazz;
			this.definition = definition;
			this.serviceName = serviceName;
			this.servicePath = servicePath;
			this.dataObjectType = dataObjectType;
			this.schema = schema;
		}

		/**
		 * Returns the inner sequence so callers append children to it; the wrapper element itself
		 * goes to the end of the schema, after any imports.
		 */
		Element wrapper(String name) {
			Element sequence = xsd("sequence");
			Element element = xsd("element");
			element.setAttribute("name", name);
			element.appendChild(xsd("complexType")).appendChild(sequence);
			schema.appendChild(element);
			return sequence;
		}

		void element(Element sequence, String name, String operation, int index, Class type) {
			Element element = xsd("element");
			element.setAttribute("name", name);
			// Every array except byte[] is described by its component type and repeated (maxOccurs
			// unbounded); byte[] stays a single element of its own type.
			Class component = type.isArray() && type != byte[].class ? type.getComponentType() : type;
			String model = DataTypeHelper.getDataObjectType(namespaceURI, clazz.getName(), servicePath, clazz,
					operation, index, component);
			QName typeName;
			if (model != null) {
				int dot = model.lastIndexOf('.');
				// The model reads "namespace.localName", split at the last dot: "urn:shop.Order"
				// gives namespace "urn:shop" and local part "Order".
				typeName = new QName(model.substring(0, dot), model.substring(dot + 1));
				importSchema(typeName.getNamespaceURI(), dataObjectType.getLocation(serviceName, model));
			} else if (DataObject.class.isAssignableFrom(component)) {
				typeName = new QName(XSD_NS, "anyType");
			} else {
				typeName = ServiceConfigurationHelper.getServiceContext(serviceName, servicePath, clazz).getTypeName(component);
				// Types from the target or XSD namespace need no import; any other namespace is
				// imported without a location.
				if (!namespaceURI.equals(typeName.getNamespaceURI()) && !XSD_NS.equals(typeName.getNamespaceURI())) {
					importSchema(typeName.getNamespaceURI(), null);
				}
			}
			element.setAttribute("type", prefix(typeName.getNamespaceURI()) + ":" + typeName.getLocalPart());
			// int gives minOccurs 1 and no nillable; Integer gives minOccurs 0 and nillable true;
			// int[] gives minOccurs 0, maxOccurs unbounded and nillable true, since the array
			// class is not primitive.
			element.setAttribute("minOccurs", type.isPrimitive() ? "1" : "0");
			if (component != type) {
				element.setAttribute("maxOccurs", "unbounded");
			}
			if (!type.isPrimitive()) {
				element.setAttribute("nillable", "true");
			}
			sequence.appendChild(element);
		}

		private void importSchema(String namespace, String location) {
			// Imports are always inserted at the front, so they form one leading run and scanning
			// that run finds any earlier import. A namespace already imported keeps its first
			// location.
			for (Element other = firstImport(); other != null; other = nextImport(other)) {
				if (namespace.equals(other.getAttribute("namespace"))) {
					return;
				}
			}
			Element element = xsd("import");
			element.setAttribute("namespace", namespace);
			if (location != null) {
				element.setAttribute("schemaLocation", location);
			}
			// Imports go first, as XML Schema requires them to precede element declarations.
			schema.insertBefore(element, schema.getFirstChild());
		}

		private Element firstImport() {
			org.w3c.dom.Node first = schema.getFirstChild();
			return first instanceof Element && "import".equals(first.getLocalName()) ? (Element) first : null;
		}

		private Element nextImport(Element element) {
			org.w3c.dom.Node next = element.getNextSibling();
			return next instanceof Element && "import".equals(next.getLocalName()) ? (Element) next : null;
		}

		/**
		 * Reuses a prefix already declared on the definition; otherwise takes the first free "ns"
		 * + i, so with ns1 and ns2 taken it binds ns3. The xmlns attribute is set on the schema
		 * each time so the prefix also resolves inside the standalone schema document.
		 */
		private String prefix(String namespace) {
			String prefix = DefinitionHelper.getPrefix(definition.getNamespaces(), namespace);
			for (int i = 1; prefix == null; i++) {
				if (definition.getNamespace("ns" + i) == null) {
					prefix = "ns" + i;
					definition.addNamespace(prefix, namespace);
				}
			}
			schema.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + prefix, namespace);
			return prefix;
		}

		private Element xsd(String name) {
			return schema.getOwnerDocument().createElementNS(XSD_NS, "xsd:" + name);
		}
	}

	/**
	 * Loads a result type by the name recorded for it: a primitive's name or a class name.
	 */
	private static class BizType {

		/**
		 * Primitives are matched by Class.getName ("int", "boolean" and so on); void is not among
		 * them.
		 */
		static Class forName(String name) throws ClassNotFoundException {
			Class[] primitives = { boolean.class, byte.class, char.class, short.class, int.class, long.class,
					float.class, double.class };
			for (Class primitive : primitives) {
				if (primitive.getName().equals(name)) {
					return primitive;
				}
			}
			return ClassHelper.forName(name);
		}
	}
}

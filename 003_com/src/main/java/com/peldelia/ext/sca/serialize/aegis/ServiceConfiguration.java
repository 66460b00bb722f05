package com.peldelia.ext.sca.serialize.aegis;

import commonj.sdo.DataObject;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * The schema mapping of a service class, in the manner of the Aegis binding: each operation is a
 * public method; simple Java types map to XML Schema's built-in types, a bean to a complex type
 * of its properties in the namespace made from its package ("http://" and the package read back
 * to front), and an array to its component's type repeated. Data objects are typed by their
 * model and have no mapping here.
 */
public class ServiceConfiguration {

	static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

	static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";

	private static final Map<Class<?>, String> SIMPLE_TYPES = new HashMap<Class<?>, String>();

	static {
		SIMPLE_TYPES.put(String.class, "string");
		SIMPLE_TYPES.put(boolean.class, "boolean");
		SIMPLE_TYPES.put(Boolean.class, "boolean");
		SIMPLE_TYPES.put(byte.class, "byte");
		SIMPLE_TYPES.put(Byte.class, "byte");
		SIMPLE_TYPES.put(short.class, "short");
		SIMPLE_TYPES.put(Short.class, "short");
		SIMPLE_TYPES.put(char.class, "string");
		SIMPLE_TYPES.put(Character.class, "string");
		SIMPLE_TYPES.put(int.class, "int");
		SIMPLE_TYPES.put(Integer.class, "int");
		SIMPLE_TYPES.put(long.class, "long");
		SIMPLE_TYPES.put(Long.class, "long");
		SIMPLE_TYPES.put(float.class, "float");
		SIMPLE_TYPES.put(Float.class, "float");
		SIMPLE_TYPES.put(double.class, "double");
		SIMPLE_TYPES.put(Double.class, "double");
		SIMPLE_TYPES.put(BigDecimal.class, "decimal");
		SIMPLE_TYPES.put(BigInteger.class, "integer");
		SIMPLE_TYPES.put(Date.class, "dateTime");
		SIMPLE_TYPES.put(Calendar.class, "dateTime");
		SIMPLE_TYPES.put(byte[].class, "base64Binary");
		SIMPLE_TYPES.put(Object.class, "anyType");
	}

	private final Class<?> serviceClass;

	ServiceConfiguration(Class<?> serviceClass) {
		this.serviceClass = serviceClass;
	}

	public String getNamespaceURI() {
		return namespaceOf(serviceClass);
	}

	/**
	 * The operations of the service: its public methods, the first of each name, in declaration
	 * order (an interface's own and inherited methods, a class's declared ones).
	 */
	public List<Method> getOperations() {
		Map<String, Method> operations = new LinkedHashMap<String, Method>();
		Method[] methods = serviceClass.isInterface() ? serviceClass.getMethods() : serviceClass.getDeclaredMethods();
		for (Method method : methods) {
			if (Modifier.isPublic(method.getModifiers()) && !Modifier.isStatic(method.getModifiers())
					&& !operations.containsKey(method.getName())) {
				operations.put(method.getName(), method);
			}
		}
		return new ArrayList<Method>(operations.values());
	}

	/**
	 * The Java type of an operation's parameter at that index, or of its result at index -1.
	 */
	public Class<?> getType(String operationName, int index) {
		for (Method method : getOperations()) {
			if (method.getName().equals(operationName)) {
				return index < 0 ? method.getReturnType() : method.getParameterTypes()[index];
			}
		}
		throw new IllegalArgumentException("no operation '" + operationName + "' in " + serviceClass.getName());
	}

	/**
	 * The schema type of a Java type (of its component, for an array); null for a data object.
	 */
	public QName getTypeName(Class<?> type) {
		if (type.isArray() && type != byte[].class) {
			return getTypeName(type.getComponentType());
		}
		String simple = SIMPLE_TYPES.get(type);
		if (simple != null) {
			return new QName(XSD_NS, simple);
		}
		if (DataObject.class.isAssignableFrom(type)) {
			return null;
		}
		if (!isBean(type)) {
			return new QName(XSD_NS, "anyType");
		}
		return new QName(namespaceOf(type), type.getSimpleName());
	}

	/**
	 * The schemas of the beans the operations take and give, one schema a namespace, in the
	 * types of a WSDL document. Each schema imports the other namespaces its types refer to.
	 */
	public Document getSchemaCollection() {
		Namespace wsdl = Namespace.getNamespace("wsdl", WSDL_NS);
		Namespace xsd = Namespace.getNamespace("xsd", XSD_NS);
		Element definitions = new Element("definitions", wsdl);
		definitions.setAttribute("targetNamespace", getNamespaceURI());
		definitions.addNamespaceDeclaration(xsd);
		Element types = new Element("types", wsdl);
		definitions.addContent(types);

		Map<String, Element> schemas = new LinkedHashMap<String, Element>();
		List<Class<?>> beans = new ArrayList<Class<?>>();
		for (Method method : getOperations()) {
			collectBeans(method.getReturnType(), beans);
			for (Class<?> parameter : method.getParameterTypes()) {
				collectBeans(parameter, beans);
			}
		}
		for (Class<?> bean : beans) {
			String namespace = namespaceOf(bean);
			Element schema = schemas.get(namespace);
			if (schema == null) {
				schema = new Element("schema", xsd);
				schema.setAttribute("targetNamespace", namespace);
				schema.setAttribute("elementFormDefault", "qualified");
				schemas.put(namespace, schema);
				types.addContent(schema);
			}
			Element sequence = new Element("sequence", xsd);
			for (PropertyDescriptor property : properties(bean)) {
				Class<?> propertyType = property.getPropertyType();
				QName typeName = getTypeName(propertyType);
				Element element = new Element("element", xsd).setAttribute("name", property.getName());
				if (typeName != null) {
					element.setAttribute("type", prefix(definitions, typeName));
					importSchema(schema, typeName.getNamespaceURI());
				}
				element.setAttribute("minOccurs", "0");
				if (propertyType.isArray() && propertyType != byte[].class) {
					element.setAttribute("maxOccurs", "unbounded");
				}
				if (!propertyType.isPrimitive()) {
					element.setAttribute("nillable", "true");
				}
				sequence.addContent(element);
			}
			schema.addContent(new Element("complexType", xsd).setAttribute("name", bean.getSimpleName())
					.addContent(sequence));
		}
		return new Document(definitions);
	}

	private void collectBeans(Class<?> type, List<Class<?>> beans) {
		while (type.isArray()) {
			type = type.getComponentType();
		}
		if (!isBean(type) || beans.contains(type)) {
			return;
		}
		beans.add(type);
		for (PropertyDescriptor property : properties(type)) {
			collectBeans(property.getPropertyType(), beans);
		}
	}

	private static boolean isBean(Class<?> type) {
		return !type.isPrimitive() && !type.isInterface() && !SIMPLE_TYPES.containsKey(type)
				&& !DataObject.class.isAssignableFrom(type) && !type.getName().startsWith("java.");
	}

	private static List<PropertyDescriptor> properties(Class<?> bean) {
		List<PropertyDescriptor> properties = new ArrayList<PropertyDescriptor>();
		try {
			for (PropertyDescriptor property : Introspector.getBeanInfo(bean, Object.class).getPropertyDescriptors()) {
				if (property.getReadMethod() != null && property.getWriteMethod() != null) {
					properties.add(property);
				}
			}
		} catch (java.beans.IntrospectionException e) {
			throw new IllegalArgumentException(bean.getName(), e);
		}
		return properties;
	}

	/**
	 * Imports another namespace into the schema, once, ahead of its types.
	 */
	private static void importSchema(Element schema, String namespace) {
		if (namespace.equals(XSD_NS) || namespace.equals(schema.getAttributeValue("targetNamespace"))) {
			return;
		}
		for (Object other : schema.getChildren("import", schema.getNamespace())) {
			if (namespace.equals(((Element) other).getAttributeValue("namespace"))) {
				return;
			}
		}
		schema.addContent(0, new Element("import", schema.getNamespace()).setAttribute("namespace", namespace));
	}

	private static String prefix(Element root, QName typeName) {
		Namespace namespace = root.getNamespace(typeName.getNamespaceURI());
		if (namespace == null) {
			for (int i = 1; namespace == null; i++) {
				if (root.getNamespace("ns" + i) == null) {
					namespace = Namespace.getNamespace("ns" + i, typeName.getNamespaceURI());
					root.addNamespaceDeclaration(namespace);
				}
			}
		}
		return namespace.getPrefix() + ":" + typeName.getLocalPart();
	}

	static String namespaceOf(Class<?> type) {
		Package typePackage = type.getPackage();
		if (typePackage == null || typePackage.getName().length() == 0) {
			return "http://DefaultNamespace";
		}
		String[] parts = typePackage.getName().split("\\.");
		StringBuilder namespace = new StringBuilder("http://");
		for (int i = parts.length - 1; i >= 0; i--) {
			namespace.append(parts[i]).append(i > 0 ? "." : "");
		}
		return namespace.toString();
	}
}

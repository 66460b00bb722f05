/*
 * transform dispatches on a category, and the entity, collection and xml branches recurse back
 * through toValue or themselves for every nested property, so one pass over the DOM builds the
 * whole value. Only the top-level call receives the data object type name from the IType; nested
 * values are typed by the bean property, SDO property or array component they fill. Bad input
 * raises HttpServiceException, while reflection failures while building a bean are wrapped in
 * IllegalArgumentException.
 */
package com.peldelia.sca.http.service.transformer;

import com.allavan.internal.sca.metadata.HttpServiceException;
import com.allavan.internal.sca.metadata.IType;
import com.allavan.system.utility.XmlUtil;
import com.peldelia.ext.data.common.ClassHelper;
import com.peldelia.sca.http.service.Constants;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.helper.DataFactory;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Turns the XML of an AJAX call's parameter into a value of the operation's parameter type. The
 * parameter element ("param", or "property" inside an entity) tells its category in a child
 * "__category" (see Constants); without it the category follows the declared type (a DOM node:
 * xml; an array or collection: collection; with "property" children: entity; else primitive).
 * <ul>
 * <li>primeval: the text of the child "value";</li>
 * <li>entity: a child "property" per property, holding its "key" and either a "value" or, for a
 * nested entity, "property" children. The value is a bean of the declared class, or an SDO data
 * object for a data object type, or a map; a child "__type" names the class or the data object
 * type ("uri.Name") when the declared type does not;</li>
 * <li>collection: a child "value" per element, holding its text or, for an entity, its "property"
 * children;</li>
 * <li>xml: the properties as an element tree under "root", each key an element: a Document, an
 * Element, or its text for a String.</li>
 * </ul>
 * Dates are written "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd".
 */
public class ParamTransformerHelper {

	private static final String XML_ROOT = "root";

	public static Object transform(Node paramNode, IType type) {
		// A non-null entityName sends an entity-category parameter down the data object branch
		// even when the declared class is not a DataObject.
		String entityName = type.isDataObject() ? type.getDataObjectType() : null;
		return toValue(paramNode, type.getTypeClass(), entityName);
	}

	private static Object toValue(Node node, Class<?> type, String entityName) {
		// An explicit __category child wins over anything inferred from the declared type.
		String category = XmlUtil.getNodeValue(node, Constants.__CATEGORY);
		if (category == null) {
			category = categoryOf(node, type);
		}
		if (Constants.__CATEGORY_PRIMITIVE.equals(category)) {
			return toPrimitive(XmlUtil.getNodeValue(node, Constants.PARAM_VALUE), type);
		} else if (Constants.__CATEGORY_ENTITY.equals(category)) {
			return toEntity(node, type, entityName);
		} else if (Constants.__CATEGORY_COLLECTION.equals(category)) {
			return toCollection(node, type);
		} else if (Constants.__CATEGORY_XML.equals(category)) {
			return toXml(node, type);
		}
		throw new HttpServiceException("unsupported parameter category '" + category + "'");
	}

	private static String categoryOf(Node node, Class<?> type) {
		// The order of the checks matters: a Node type is xml and an array or collection is
		// collection even when the element has property children; only otherwise do property
		// children make it an entity.
		if (Node.class.isAssignableFrom(type)) {
			return Constants.__CATEGORY_XML;
		} else if (type.isArray() || Collection.class.isAssignableFrom(type)) {
			return Constants.__CATEGORY_COLLECTION;
		} else if (!children(node, Constants.PROPERTY).isEmpty()) {
			return Constants.__CATEGORY_ENTITY;
		}
		return Constants.__CATEGORY_PRIMITIVE;
	}

	private static Object toPrimitive(String text, Class<?> type) {
		if (text == null) {
			return null;
		}
		// String and Object take the raw, untrimmed text, which is how untyped map values end up
		// as strings; the numeric types parse the trimmed text and throw NumberFormatException on
		// bad input.
		if (type == String.class || type == Object.class) {
			return text;
		} else if (type == int.class || type == Integer.class) {
			return Integer.valueOf(text.trim());
		} else if (type == long.class || type == Long.class) {
			return Long.valueOf(text.trim());
		} else if (type == short.class || type == Short.class) {
			return Short.valueOf(text.trim());
		} else if (type == byte.class || type == Byte.class) {
			return Byte.valueOf(text.trim());
		} else if (type == double.class || type == Double.class) {
			return Double.valueOf(text.trim());
		} else if (type == float.class || type == Float.class) {
			return Float.valueOf(text.trim());
		} else if (type == boolean.class || type == Boolean.class) {
			return Boolean.valueOf(text.trim());
		} else if (type == char.class || type == Character.class) {
			return Character.valueOf(text.charAt(0));
		} else if (type == BigDecimal.class) {
			return new BigDecimal(text.trim());
		} else if (type == BigInteger.class) {
			return new BigInteger(text.trim());
		} else if (Date.class.isAssignableFrom(type)) {
			// The form is chosen by length: a trimmed text of at most ten characters is read as a
			// date only, anything longer as date and time; a new SimpleDateFormat per call avoids
			// sharing that non-thread-safe class.
			String pattern = text.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
			try {
				return new SimpleDateFormat(pattern).parse(text.trim());
			} catch (Exception e) {
				throw new HttpServiceException("'" + text + "' is no date of the form " + pattern);
			}
		}
		throw new HttpServiceException("cannot turn '" + text + "' into a " + type.getName());
	}

	private static Object toEntity(Node node, Class<?> type, String entityName) {
		String typeName = XmlUtil.getNodeValue(node, Constants.__TYPE);
		// The caller's type name takes precedence over __type when choosing the data object type.
		if (entityName != null || DataObject.class.isAssignableFrom(type)) {
			return toDataObject(node, entityName != null ? entityName : typeName);
		}
		// Properties go into an insertion-ordered map with Object as their type, so nested
		// entities also become maps and leaf values stay strings.
		if (typeName == null && (type == Object.class || Map.class.isAssignableFrom(type))) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			for (Element property : children(node, Constants.PROPERTY)) {
				map.put(XmlUtil.getNodeValue(property, Constants.PROPERTY_KEY), toValue(property, Object.class, null));
			}
			return map;
		}
		try {
			// A __type class name overrides the declared type, so a parameter declared as a
			// superclass can receive a subclass; the class needs an accessible no-argument
			// constructor for newInstance.
			Class<?> beanClass = typeName != null ? ClassHelper.forName(typeName) : type;
			Object bean = beanClass.newInstance();
			// Stopping the introspection at Object leaves out the class property every bean would
			// otherwise report.
			PropertyDescriptor[] descriptors = Introspector.getBeanInfo(beanClass, Object.class).getPropertyDescriptors();
			for (Element property : children(node, Constants.PROPERTY)) {
				PropertyDescriptor descriptor = descriptor(descriptors, XmlUtil.getNodeValue(property, Constants.PROPERTY_KEY), beanClass);
				// Each value is converted against the property's own type before the setter runs,
				// so nested beans, arrays and dates are built recursively; properties absent from
				// the XML keep their constructor defaults.
				descriptor.getWriteMethod().invoke(bean, toValue(property, descriptor.getPropertyType(), null));
			}
			return bean;
		} catch (HttpServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot create the entity " + (typeName != null ? typeName : type.getName()), e);
		}
	}

	private static PropertyDescriptor descriptor(PropertyDescriptor[] descriptors, String key, Class<?> beanClass) {
		for (PropertyDescriptor descriptor : descriptors) {
			// Only writable properties match, so a key naming a read-only or unknown property is
			// reported as missing.
			if (descriptor.getName().equals(key) && descriptor.getWriteMethod() != null) {
				return descriptor;
			}
		}
		throw new HttpServiceException("the entity " + beanClass.getName() + " has no property '" + key + "'");
	}

	/**
	 * A data object of the type "uri.Name" (the name follows the last dot).
	 */
	private static DataObject toDataObject(Node node, String entityName) {
		if (entityName == null) {
			throw new HttpServiceException("the data object parameter names no type");
		}
		int dot = entityName.lastIndexOf('.');
		// Math.max keeps the URI substring valid when the name has no dot, and then the whole
		// string is the type name; for a.b.Person the URI is a.b and the name Person.
		DataObject dataObject = DataFactory.INSTANCE.create(entityName.substring(0, Math.max(dot, 0)),
				entityName.substring(dot + 1));
		if (dataObject == null) {
			throw new HttpServiceException("the data object type '" + entityName + "' is not defined");
		}
		for (Element propertyNode : children(node, Constants.PROPERTY)) {
			String key = XmlUtil.getNodeValue(propertyNode, Constants.PROPERTY_KEY);
			Property property = dataObject.getInstanceProperty(key);
			if (property == null) {
				throw new HttpServiceException("the data object " + entityName + " has no property '" + key + "'");
			}
			commonj.sdo.Type propertyType = property.getType();
			// Simple-typed properties are converted like any other value using the SDO instance
			// class; any other property is taken as a nested data object, its type name rebuilt in
			// the same uri.Name form the split above expects.
			if (propertyType.isDataType()) {
				dataObject.set(property, toValue(propertyNode, propertyType.getInstanceClass(), null));
			} else {
				dataObject.set(property, toDataObject(propertyNode, propertyType.getURI() + "." + propertyType.getName()));
			}
		}
		return dataObject;
	}

	private static Object toCollection(Node node, Class<?> type) {
		// Only arrays give elements a concrete type; for collections the item type is Object, so
		// items become strings or maps.
		Class<?> itemType = type.isArray() ? type.getComponentType() : Object.class;
		List<Object> items = new ArrayList<Object>();
		for (Element item : children(node, Constants.PARAM_VALUE)) {
			// Each value child is judged by its own content: property children make it an entity,
			// otherwise its whole text content is a primitive; __category is not read here.
			if (children(item, Constants.PROPERTY).isEmpty()) {
				items.add(toPrimitive(item.getTextContent(), itemType));
			} else {
				items.add(toEntity(item, itemType, null));
			}
		}
		// Array.set unboxes each item when the component type is primitive, so an int[] is filled
		// from the Integer values.
		if (type.isArray()) {
			Object array = Array.newInstance(itemType, items.size());
			for (int i = 0; i < items.size(); i++) {
				Array.set(array, i, items.get(i));
			}
			return array;
		} else if (Set.class.isAssignableFrom(type)) {
			return new HashSet<Object>(items);
		}
		return items;
	}

	private static Object toXml(Node node, Class<?> type) {
		Document document;
		try {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		Element root = document.createElement(XML_ROOT);
		document.appendChild(root);
		appendProperties(root, node);
		// Checked this way round, a parameter declared as Element, Node or Object gets the root
		// element, while Document and String must match exactly.
		if (type.isAssignableFrom(Element.class)) {
			return root;
		} else if (type == Document.class) {
			return document;
		} else if (type == String.class) {
			return XmlUtil.node2String(root, false, false);
		}
		throw new HttpServiceException("cannot turn an xml parameter into a " + type.getName());
	}

	private static void appendProperties(Element parent, Node node) {
		for (Element property : children(node, Constants.PROPERTY)) {
			// Each key becomes an element name, so a key that is not a legal XML name makes
			// createElement throw a DOMException.
			Element element = parent.getOwnerDocument().createElement(XmlUtil.getNodeValue(property, Constants.PROPERTY_KEY));
			parent.appendChild(element);
			String value = XmlUtil.getNodeValue(property, Constants.PROPERTY_VALUE);
			if (value != null) {
				element.setTextContent(value);
			}
			// Recursion nests property children under the new element, so one element can hold
			// both text and child elements.
			appendProperties(element, property);
		}
	}

	private static List<Element> children(Node node, String name) {
		List<Element> children = new ArrayList<Element>();
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE
					&& name.equals(child.getLocalName() != null ? child.getLocalName() : child.getNodeName())) {
				children.add((Element) child);
			}
		}
		return children;
	}
}

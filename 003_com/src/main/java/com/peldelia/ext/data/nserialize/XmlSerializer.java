/*
 * Serializes a value tree to XML with a recursive walk over a StAX writer, and reads it back by
 * parsing a DOM and dispatching on each element's "type" attribute. `write` and `read` must agree
 * on the type names, and `PLAIN_TYPES` gives the names for plain values. A round trip changes some
 * kinds: map keys come back as strings, maps as `LinkedHashMap` and collections of any kind as
 * `ArrayList`. Beans are rebuilt through a public no-argument constructor and their setters.
 */
package com.peldelia.ext.data.nserialize;

import com.peldelia.ext.data.common.ClassHelper;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Writes a value as an XML element with no namespace, and reads it back. The attribute "type"
 * tells the kind: a plain value ("string", "int", "long", "short", "byte", "double", "float",
 * "boolean", "char", "decimal", "integer", or "date" in milliseconds) is the element's text;
 * "map" holds an "entry" element per entry, the key in its attribute "key"; "list" holds an
 * "item" element per element, and so does "array", which names its class in the attribute
 * "class"; "bean" names its class in the attribute "class" and holds an element per property
 * that can be read and written; "null" is empty.
 */
public class XmlSerializer {

	private static final String TYPE = "type";

	/**
	 * Matched by exact class in `plainType`, so a subclass of a listed class, such as a `Date`
	 * subclass, is not plain and falls through to the later branches.
	 */
	private static final Object[][] PLAIN_TYPES = { { String.class, "string" }, { Integer.class, "int" },
			{ Long.class, "long" }, { Short.class, "short" }, { Byte.class, "byte" }, { Double.class, "double" },
			{ Float.class, "float" }, { Boolean.class, "boolean" }, { Character.class, "char" },
			{ BigDecimal.class, "decimal" }, { BigInteger.class, "integer" }, { Date.class, "date" } };

	/**
	 * The name becomes the root element's tag; no XML declaration is written. The writer is closed
	 * before the buffer is read.
	 */
	public static String marshallToString(Object value, String name) throws Exception {
		StringWriter result = new StringWriter();
		XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(result);
		write(writer, value, name, null);
		writer.close();
		return result.toString();
	}

	public static Object unmarshall(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// This Xerces parser feature makes parsing fail on any DOCTYPE. A parser without it throws
		// here before anything is read.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		return read(root);
	}

	/**
	 * The key and type attributes are written right after the start tag, because StAX allows
	 * attributes only before the element's text or children.
	 */
	private static void write(XMLStreamWriter writer, Object value, String name, String key) throws Exception {
		writer.writeStartElement(name);
		if (key != null) {
			writer.writeAttribute("key", key);
		}
		String plainType = value == null ? null : plainType(value.getClass());
		if (value == null) {
			writer.writeAttribute(TYPE, "null");
		} else if (plainType != null) {
			writer.writeAttribute(TYPE, plainType);
			// A `Date` is written as epoch milliseconds, so new `Date(1500)` becomes "1500"; other
			// plain values use `toString`.
			writer.writeCharacters(value instanceof Date ? String.valueOf(((Date) value).getTime()) : value.toString());
		} else if (value instanceof Map) {
			writer.writeAttribute(TYPE, "map");
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				// Keys pass through `String.valueOf`, so the key 7 is written as "7" and read back
				// as the `String` "7"; a null key becomes "null".
				write(writer, entry.getValue(), "entry", String.valueOf(entry.getKey()));
			}
		} else if (value instanceof Collection) {
			writer.writeAttribute(TYPE, "list");
			for (Object item : (Collection<?>) value) {
				write(writer, item, "item", null);
			}
		} else if (value.getClass().isArray()) {
			writer.writeAttribute(TYPE, "array");
			// The runtime array class name, for example "[I" for `int[]`, lets `read` recover the
			// component type.
			writer.writeAttribute("class", value.getClass().getName());
			for (int i = 0; i < Array.getLength(value); i++) {
				write(writer, Array.get(value, i), "item", null);
			}
		} else {
			writer.writeAttribute(TYPE, "bean");
			writer.writeAttribute("class", value.getClass().getName());
			// Stopping introspection at `Object` leaves out `getClass`. Only properties with both
			// a getter and a setter are written, so the reader can set each one it finds.
			for (PropertyDescriptor property : Introspector.getBeanInfo(value.getClass(), Object.class)
					.getPropertyDescriptors()) {
				if (property.getReadMethod() != null && property.getWriteMethod() != null) {
					write(writer, property.getReadMethod().invoke(value), property.getName(), null);
				}
			}
		}
		writer.writeEndElement();
	}

	/**
	 * A missing "type" attribute gives "", which matches no branch and ends in the exception
	 * below. The text content is used only by the plain branches.
	 */
	private static Object read(Element element) throws Exception {
		String type = element.getAttribute(TYPE);
		String text = element.getTextContent();
		if ("null".equals(type)) {
			return null;
		} else if ("string".equals(type)) {
			return text;
		} else if ("int".equals(type)) {
			return Integer.valueOf(text);
		} else if ("long".equals(type)) {
			return Long.valueOf(text);
		} else if ("short".equals(type)) {
			return Short.valueOf(text);
		} else if ("byte".equals(type)) {
			return Byte.valueOf(text);
		} else if ("double".equals(type)) {
			return Double.valueOf(text);
		} else if ("float".equals(type)) {
			return Float.valueOf(text);
		} else if ("boolean".equals(type)) {
			return Boolean.valueOf(text);
		} else if ("char".equals(type)) {
			// Takes the first character; empty text throws `StringIndexOutOfBoundsException`.
			return Character.valueOf(text.charAt(0));
		} else if ("decimal".equals(type)) {
			return new BigDecimal(text);
		} else if ("integer".equals(type)) {
			return new BigInteger(text);
		} else if ("date".equals(type)) {
			return new Date(Long.parseLong(text));
		} else if ("map".equals(type)) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			for (Element entry : children(element)) {
				// Entry order is kept; when two entries carry the same key, the later one wins.
				map.put(entry.getAttribute("key"), read(entry));
			}
			return map;
		} else if ("list".equals(type)) {
			List<Object> list = new ArrayList<Object>();
			for (Element item : children(element)) {
				list.add(read(item));
			}
			return list;
		} else if ("array".equals(type)) {
			List<Element> items = children(element);
			// The array class from the "class" attribute gives the component type. For "[I",
			// `Array.set` unboxes each `Integer` read back; an item of another type throws
			// `IllegalArgumentException`.
			Object array = Array.newInstance(ClassHelper.forName(element.getAttribute("class")).getComponentType(), items.size());
			for (int i = 0; i < items.size(); i++) {
				Array.set(array, i, read(items.get(i)));
			}
			return array;
		} else if ("bean".equals(type)) {
			return readBean(element);
		}
		throw new IllegalArgumentException("Unknown type '" + type + "' of element " + element.getTagName());
	}

	/**
	 * Needs a public no-argument constructor. Each child element sets the writable property whose
	 * name equals its tag, and children with no matching property are skipped.
	 */
	private static Object readBean(Element element) throws Exception {
		Class<?> clazz = ClassHelper.forName(element.getAttribute("class"));
		Object bean = clazz.getConstructor().newInstance();
		PropertyDescriptor[] properties = Introspector.getBeanInfo(clazz, Object.class).getPropertyDescriptors();
		for (Element child : children(element)) {
			for (PropertyDescriptor property : properties) {
				if (property.getName().equals(child.getTagName()) && property.getWriteMethod() != null) {
					property.getWriteMethod().invoke(bean, read(child));
				}
			}
		}
		return bean;
	}

	private static String plainType(Class<?> clazz) {
		for (Object[] plainType : PLAIN_TYPES) {
			if (plainType[0] == clazz) {
				return (String) plainType[1];
			}
		}
		return null;
	}

	/**
	 * Keeps element children only, so whitespace text between tags is not read as items.
	 */
	private static List<Element> children(Element element) {
		List<Element> children = new ArrayList<Element>();
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				children.add((Element) child);
			}
		}
		return children;
	}
}

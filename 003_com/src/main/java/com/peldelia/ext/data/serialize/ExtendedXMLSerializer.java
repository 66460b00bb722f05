package com.peldelia.ext.data.serialize;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Writes a value as an XML element with no namespace, as the script side of the web application
 * reads it: a plain value (string, number, boolean, character, date "yyyy-MM-dd HH:mm:ss") is the
 * element's text; an entity (a bean, an SDO data object, or a map) holds an element per property
 * or key; a collection (an array or a Collection) holds a "value" element per element; a DOM node
 * (xml) is copied in; null is an empty element. With the option's createCategory, each element
 * below the root tells its category in the attribute "__category" ("primeval", "entity",
 * "collection", "xml"), and a bean or data object its type in "__type" (the class name, or the
 * data object type as "uri.Name"). Elements more than the option's depth levels below the root
 * are left out.
 */
public class ExtendedXMLSerializer {

	private static final String ITEM = "value";

	private SerializeOption option = new SerializeOption();

	public void setOption(SerializeOption option) {
		this.option = option;
	}

	public String marshallToString(Object value, String name) throws Exception {
		StringWriter result = new StringWriter();
		XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(result);
		write(writer, value, name, 0);
		writer.close();
		return result.toString();
	}

	private void write(XMLStreamWriter writer, Object value, String name, int level) throws Exception {
		writer.writeStartElement(name);
		if (value != null) {
			String category = categoryOf(value);
			if (option.isCreateCategory() && level > 0) {
				writer.writeAttribute("__category", category);
				if (value instanceof DataObject) {
					DataObject dataObject = (DataObject) value;
					writer.writeAttribute("__type", dataObject.getType().getURI() + "." + dataObject.getType().getName());
				} else if ("entity".equals(category) && !(value instanceof Map)) {
					writer.writeAttribute("__type", value.getClass().getName());
				}
			}
			if ("primeval".equals(category)) {
				writer.writeCharacters(value instanceof Date ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)
						: value.toString());
			} else if (level < option.getDepth()) {
				writeContent(writer, value, level + 1);
			}
		}
		writer.writeEndElement();
	}

	private void writeContent(XMLStreamWriter writer, Object value, int level) throws Exception {
		if (value instanceof Node) {
			Node node = value instanceof Document ? ((Document) value).getDocumentElement() : (Node) value;
			copy(writer, node);
		} else if (value instanceof DataObject) {
			DataObject dataObject = (DataObject) value;
			for (Object property : dataObject.getInstanceProperties()) {
				if (dataObject.isSet((Property) property)) {
					write(writer, dataObject.get((Property) property), ((Property) property).getName(), level);
				}
			}
		} else if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				write(writer, entry.getValue(), String.valueOf(entry.getKey()), level);
			}
		} else if (value instanceof Collection) {
			for (Object item : (Collection<?>) value) {
				write(writer, item, ITEM, level);
			}
		} else if (value.getClass().isArray()) {
			for (int i = 0; i < Array.getLength(value); i++) {
				write(writer, Array.get(value, i), ITEM, level);
			}
		} else {
			for (PropertyDescriptor property : Introspector.getBeanInfo(value.getClass(), Object.class)
					.getPropertyDescriptors()) {
				if (property.getReadMethod() != null) {
					write(writer, property.getReadMethod().invoke(value), property.getName(), level);
				}
			}
		}
	}

	private static String categoryOf(Object value) {
		if (value instanceof String || value instanceof Number || value instanceof Boolean
				|| value instanceof Character || value instanceof Date) {
			return "primeval";
		} else if (value instanceof Node) {
			return "xml";
		} else if (value instanceof Collection || value.getClass().isArray()) {
			return "collection";
		}
		return "entity";
	}

	private static void copy(XMLStreamWriter writer, Node node) throws Exception {
		if (node.getNodeType() == Node.ELEMENT_NODE) {
			writer.writeStartElement(node.getNodeName());
			NamedNodeMap attributes = node.getAttributes();
			for (int i = 0; i < attributes.getLength(); i++) {
				Attr attribute = (Attr) attributes.item(i);
				writer.writeAttribute(attribute.getName(), attribute.getValue());
			}
			for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
				copy(writer, child);
			}
			writer.writeEndElement();
		} else if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
			writer.writeCharacters(node.getNodeValue());
		}
	}
}

package com.allavan.system.utility;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class XmlUtil {

	/**
	 * Parses the text as a namespace-aware DOM document; a text that is no XML gives null.
	 */
	public static Document parseString(String xml) {
		try {
			return newBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Parses the text read as bytes of the given encoding; a text that is no XML throws.
	 */
	public static Document parseStringThrowsException(String xml, String encoding) throws Exception {
		InputSource source = new InputSource(new ByteArrayInputStream(xml.getBytes(encoding)));
		source.setEncoding(encoding);
		return newBuilder().parse(source);
	}

	/**
	 * The text of the first child element of that name, or null when there is none.
	 */
	public static String getNodeValue(Node node, String childName) {
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE
					&& childName.equals(child.getLocalName() != null ? child.getLocalName() : child.getNodeName())) {
				return child.getTextContent();
			}
		}
		return null;
	}

	/**
	 * Writes the node as text, with an XML declaration and indented when asked.
	 */
	public static String node2String(Node node, boolean withDeclaration, boolean indent) {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, withDeclaration ? "no" : "yes");
			transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
			StringWriter writer = new StringWriter();
			transformer.transform(new DOMSource(node), new StreamResult(writer));
			return writer.toString();
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static DocumentBuilder newBuilder() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder();
	}
}

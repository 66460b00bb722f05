package com.ibm.ccl.sca.tuscany;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.tuscany.sca.assembly.xml.Constants;

/**
 * XMLStreamWriter writing UTF-8 to the output stream it is given, optionally
 * indenting nested elements. The content of an SCA property element, the
 * property's value, is written as it was read, with no indentation. Closing
 * it ends the writer but leaves the stream open for its owner.
 */
public class XMLStreamWriterWrapper implements XMLStreamWriter {

	private static final String ENCODING = "UTF-8"; //$NON-NLS-1$
	private static final String INDENT = "  "; //$NON-NLS-1$

	/*
	 * Whether each nested element starts on its own line, indented by depth
	 */
	private final boolean indent;
	/*
	 * Whether the XML declaration names the encoding
	 */
	private boolean declareEncoding;

	private XMLStreamWriter writer;

	/*
	 * One entry per open element: whether it has child elements so far
	 */
	private final List<Boolean> open = new ArrayList<Boolean>();
	/*
	 * Depth of the open SCA property element, 0 when none is open
	 */
	private int valueDepth;
	/*
	 * Prefixes declared on the element last started ("" for the default
	 * namespace): a property value's element may be given the same
	 * declaration twice, which is written once
	 */
	private final Set<String> declared = new HashSet<String>();

	public XMLStreamWriterWrapper(boolean indent) {
		this.indent = indent;
	}

	/**
	 * Writes from now on to the specified stream, in UTF-8.
	 * 
	 * @param stream
	 * @param declareEncoding
	 *            whether writeStartDocument() declares the encoding
	 * @throws XMLStreamException
	 */
	public void setOutputStream(OutputStream stream, boolean declareEncoding) throws XMLStreamException {
		this.writer = XMLOutputFactory.newInstance().createXMLStreamWriter(stream, ENCODING);
		this.declareEncoding = declareEncoding;
		this.open.clear();
		this.valueDepth = 0;
	}

	/*
	 * Starts a new line indented to the current depth before a child element
	 * outside property values, and marks the parent as having children. The
	 * root element follows the XML declaration directly.
	 */
	private void beforeElement() throws XMLStreamException {
		declared.clear();
		if (!open.isEmpty()) {
			open.set(open.size() - 1, Boolean.TRUE);
			if (indent && valueDepth == 0) {
				newLine(open.size());
			}
		}
	}

	private void opened(String namespaceURI, String localName) {
		open.add(Boolean.FALSE);
		if (valueDepth == 0 && Constants.PROPERTY_QNAME.equals(new QName(namespaceURI, localName))) {
			valueDepth = open.size();
		}
	}

	private void newLine(int depth) throws XMLStreamException {
		StringBuilder text = new StringBuilder("\n"); //$NON-NLS-1$
		for (int i = 0; i < depth; i++) {
			text.append(INDENT);
		}
		writer.writeCharacters(text.toString());
	}

	public void writeStartElement(String localName) throws XMLStreamException {
		beforeElement();
		writer.writeStartElement(localName);
		open.add(Boolean.FALSE);
	}

	public void writeStartElement(String namespaceURI, String localName) throws XMLStreamException {
		beforeElement();
		writer.writeStartElement(namespaceURI, localName);
		opened(namespaceURI, localName);
	}

	public void writeStartElement(String prefix, String localName, String namespaceURI) throws XMLStreamException {
		beforeElement();
		writer.writeStartElement(prefix, localName, namespaceURI);
		opened(namespaceURI, localName);
	}

	public void writeEmptyElement(String namespaceURI, String localName) throws XMLStreamException {
		beforeElement();
		writer.writeEmptyElement(namespaceURI, localName);
	}

	public void writeEmptyElement(String prefix, String localName, String namespaceURI) throws XMLStreamException {
		beforeElement();
		writer.writeEmptyElement(prefix, localName, namespaceURI);
	}

	public void writeEmptyElement(String localName) throws XMLStreamException {
		beforeElement();
		writer.writeEmptyElement(localName);
	}

	public void writeEndElement() throws XMLStreamException {
		boolean hadChildren = !open.isEmpty() && open.remove(open.size() - 1).booleanValue();
		if (indent && hadChildren && valueDepth == 0) {
			newLine(open.size());
		}
		if (open.size() < valueDepth) {
			valueDepth = 0;
		}
		writer.writeEndElement();
	}

	public void writeEndDocument() throws XMLStreamException {
		while (!open.isEmpty()) {
			writeEndElement();
		}
		writer.writeEndDocument();
		if (indent) {
			writer.writeCharacters("\n"); //$NON-NLS-1$
		}
	}

	public void close() throws XMLStreamException {
		writer.close();
	}

	public void flush() throws XMLStreamException {
		writer.flush();
	}

	public void writeAttribute(String localName, String value) throws XMLStreamException {
		writer.writeAttribute(localName, value);
	}

	public void writeAttribute(String prefix, String namespaceURI, String localName, String value)
			throws XMLStreamException {
		writer.writeAttribute(prefix, namespaceURI, localName, value);
	}

	public void writeAttribute(String namespaceURI, String localName, String value) throws XMLStreamException {
		writer.writeAttribute(namespaceURI, localName, value);
	}

	public void writeNamespace(String prefix, String namespaceURI) throws XMLStreamException {
		if (declared.add(prefix == null ? "" : prefix)) { //$NON-NLS-1$
			writer.writeNamespace(prefix, namespaceURI);
		}
	}

	public void writeDefaultNamespace(String namespaceURI) throws XMLStreamException {
		if (declared.add("")) { //$NON-NLS-1$
			writer.writeDefaultNamespace(namespaceURI);
		}
	}

	public void writeComment(String data) throws XMLStreamException {
		writer.writeComment(data);
	}

	public void writeProcessingInstruction(String target) throws XMLStreamException {
		writer.writeProcessingInstruction(target);
	}

	public void writeProcessingInstruction(String target, String data) throws XMLStreamException {
		writer.writeProcessingInstruction(target, data);
	}

	public void writeCData(String data) throws XMLStreamException {
		writer.writeCData(data);
	}

	public void writeDTD(String dtd) throws XMLStreamException {
		writer.writeDTD(dtd);
	}

	public void writeEntityRef(String name) throws XMLStreamException {
		writer.writeEntityRef(name);
	}

	public void writeStartDocument() throws XMLStreamException {
		if (declareEncoding) {
			writer.writeStartDocument(ENCODING, "1.0"); //$NON-NLS-1$
		} else {
			writer.writeStartDocument();
		}
	}

	public void writeStartDocument(String version) throws XMLStreamException {
		if (declareEncoding) {
			writer.writeStartDocument(ENCODING, version);
		} else {
			writer.writeStartDocument(version);
		}
	}

	public void writeStartDocument(String encoding, String version) throws XMLStreamException {
		writer.writeStartDocument(encoding, version);
	}

	public void writeCharacters(String text) throws XMLStreamException {
		writer.writeCharacters(text);
	}

	public void writeCharacters(char[] text, int start, int len) throws XMLStreamException {
		writer.writeCharacters(text, start, len);
	}

	public String getPrefix(String uri) throws XMLStreamException {
		return writer.getPrefix(uri);
	}

	public void setPrefix(String prefix, String uri) throws XMLStreamException {
		writer.setPrefix(prefix, uri);
	}

	public void setDefaultNamespace(String uri) throws XMLStreamException {
		writer.setDefaultNamespace(uri);
	}

	public void setNamespaceContext(NamespaceContext context) throws XMLStreamException {
		writer.setNamespaceContext(context);
	}

	public NamespaceContext getNamespaceContext() {
		return writer.getNamespaceContext();
	}

	public Object getProperty(String name) throws IllegalArgumentException {
		return writer.getProperty(name);
	}
}

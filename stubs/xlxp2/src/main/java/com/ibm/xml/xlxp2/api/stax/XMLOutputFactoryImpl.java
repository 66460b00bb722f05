/*
 * Stand-in for IBM's XLXP2 StAX output factory (com.ibm.xml.xlxp2.api.stax), which cannot be had:
 * every call is handed on to the JDK's own StAX output factory.
 */
package com.ibm.xml.xlxp2.api.stax;

import java.io.OutputStream;
import java.io.Writer;

import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.transform.Result;

public class XMLOutputFactoryImpl extends XMLOutputFactory {

    /**
     * Unlike IBM's XLXP2 factory, which writes with its own XLXP2 code, this stub takes every
     * writer from the JDK's built-in StAX implementation, so output and supported properties are
     * the JDK's.
     */
    private final XMLOutputFactory delegate = XMLOutputFactory.newDefaultFactory();

    public XMLStreamWriter createXMLStreamWriter(Writer writer) throws XMLStreamException {
        return delegate.createXMLStreamWriter(writer);
    }

    public XMLStreamWriter createXMLStreamWriter(OutputStream stream) throws XMLStreamException {
        return delegate.createXMLStreamWriter(stream);
    }

    public XMLStreamWriter createXMLStreamWriter(OutputStream stream, String encoding) throws XMLStreamException {
        return delegate.createXMLStreamWriter(stream, encoding);
    }

    public XMLStreamWriter createXMLStreamWriter(Result result) throws XMLStreamException {
        return delegate.createXMLStreamWriter(result);
    }

    public XMLEventWriter createXMLEventWriter(Result result) throws XMLStreamException {
        return delegate.createXMLEventWriter(result);
    }

    public XMLEventWriter createXMLEventWriter(OutputStream stream) throws XMLStreamException {
        return delegate.createXMLEventWriter(stream);
    }

    public XMLEventWriter createXMLEventWriter(OutputStream stream, String encoding) throws XMLStreamException {
        return delegate.createXMLEventWriter(stream, encoding);
    }

    public XMLEventWriter createXMLEventWriter(Writer writer) throws XMLStreamException {
        return delegate.createXMLEventWriter(writer);
    }

    public void setProperty(String name, Object value) {
        delegate.setProperty(name, value);
    }

    public Object getProperty(String name) {
        return delegate.getProperty(name);
    }

    public boolean isPropertySupported(String name) {
        return delegate.isPropertySupported(name);
    }
}

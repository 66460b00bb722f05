/*
 * Stand-in for IBM's XLXP2 StAX input factory (com.ibm.xml.xlxp2.api.stax), which cannot be had:
 * every call is handed on to the JDK's own StAX input factory.
 */
package com.ibm.xml.xlxp2.api.stax;

import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.EventFilter;
import javax.xml.stream.StreamFilter;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLReporter;
import javax.xml.stream.XMLResolver;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.util.XMLEventAllocator;
import javax.xml.transform.Source;

public class XMLInputFactoryImpl extends XMLInputFactory {

    /**
     * Unlike IBM's XLXP2 factory, which reads XML with IBM's own XLXP2 parser, this stub builds
     * every reader from the JDK's built-in StAX implementation, so parsing, error reporting and
     * the properties that are supported are the JDK's.
     */
    private final XMLInputFactory delegate = XMLInputFactory.newDefaultFactory();

    public XMLStreamReader createXMLStreamReader(Reader reader) throws XMLStreamException {
        return delegate.createXMLStreamReader(reader);
    }

    public XMLStreamReader createXMLStreamReader(Source source) throws XMLStreamException {
        return delegate.createXMLStreamReader(source);
    }

    public XMLStreamReader createXMLStreamReader(InputStream stream) throws XMLStreamException {
        return delegate.createXMLStreamReader(stream);
    }

    public XMLStreamReader createXMLStreamReader(InputStream stream, String encoding) throws XMLStreamException {
        return delegate.createXMLStreamReader(stream, encoding);
    }

    public XMLStreamReader createXMLStreamReader(String systemId, InputStream stream) throws XMLStreamException {
        return delegate.createXMLStreamReader(systemId, stream);
    }

    public XMLStreamReader createXMLStreamReader(String systemId, Reader reader) throws XMLStreamException {
        return delegate.createXMLStreamReader(systemId, reader);
    }

    public XMLEventReader createXMLEventReader(Reader reader) throws XMLStreamException {
        return delegate.createXMLEventReader(reader);
    }

    public XMLEventReader createXMLEventReader(String systemId, Reader reader) throws XMLStreamException {
        return delegate.createXMLEventReader(systemId, reader);
    }

    public XMLEventReader createXMLEventReader(XMLStreamReader reader) throws XMLStreamException {
        return delegate.createXMLEventReader(reader);
    }

    public XMLEventReader createXMLEventReader(Source source) throws XMLStreamException {
        return delegate.createXMLEventReader(source);
    }

    public XMLEventReader createXMLEventReader(InputStream stream) throws XMLStreamException {
        return delegate.createXMLEventReader(stream);
    }

    public XMLEventReader createXMLEventReader(InputStream stream, String encoding) throws XMLStreamException {
        return delegate.createXMLEventReader(stream, encoding);
    }

    public XMLEventReader createXMLEventReader(String systemId, InputStream stream) throws XMLStreamException {
        return delegate.createXMLEventReader(systemId, stream);
    }

    public XMLStreamReader createFilteredReader(XMLStreamReader reader, StreamFilter filter) throws XMLStreamException {
        return delegate.createFilteredReader(reader, filter);
    }

    public XMLEventReader createFilteredReader(XMLEventReader reader, EventFilter filter) throws XMLStreamException {
        return delegate.createFilteredReader(reader, filter);
    }

    public XMLResolver getXMLResolver() {
        return delegate.getXMLResolver();
    }

    public void setXMLResolver(XMLResolver resolver) {
        delegate.setXMLResolver(resolver);
    }

    public XMLReporter getXMLReporter() {
        return delegate.getXMLReporter();
    }

    public void setXMLReporter(XMLReporter reporter) {
        delegate.setXMLReporter(reporter);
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

    public void setEventAllocator(XMLEventAllocator allocator) {
        delegate.setEventAllocator(allocator);
    }

    public XMLEventAllocator getEventAllocator() {
        return delegate.getEventAllocator();
    }
}

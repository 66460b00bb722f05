/*
 * Builds a WSDL 1.1 definition for a service class with a document/literal SOAP 1.1 binding over
 * HTTP. createDefinition creates one port type and one binding, then, for each operation the
 * service context reports, adds an operation with request and response messages (through message)
 * and a matching binding operation whose input and output bodies are literal (through
 * literalBody). It finishes with one service holding one port at the given url. Names come from
 * the qName's local part, so "Quote" gives QuotePortType, QuoteHttpBinding and QuoteHttpPort.
 * getPrefix is the reverse lookup from a namespace URI to a declared prefix, and WebServiceHelper
 * also uses it when writing types.
 */
package com.peldelia.sca.wsdl;

import com.peldelia.ext.sca.serialize.aegis.ServiceConfigurationHelper;

import java.lang.reflect.Method;
import java.util.Map;

import javax.wsdl.Binding;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Definition;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.factory.WSDLFactory;
import javax.xml.namespace.QName;

/**
 * Builds the WSDL definition of a service class: a document/literal SOAP 1.1 binding of one
 * operation a public method, whose request and response are the elements "op" and "opResponse"
 * of the service namespace.
 */
public class DefinitionHelper {

	/**
	 * Namespace of the SOAP 1.1 binding extensions; the registry creates the binding, operation,
	 * body and address extensions under it.
	 */
	private static final String SOAP_NS = "http://schemas.xmlsoap.org/wsdl/soap/";

	/**
	 * The prefix declared for the namespace, or null.
	 */
	public static String getPrefix(Map<String, String> namespaces, String namespaceURI) {
		// Returns the first non-empty prefix in the map's iteration order, so when several
		// prefixes share one URI, that order decides which is returned. The empty key, the default
		// namespace, is skipped so callers can always write "prefix:local".
		for (Map.Entry<String, String> entry : namespaces.entrySet()) {
			if (entry.getValue().equals(namespaceURI) && entry.getKey().length() > 0) {
				return entry.getKey();
			}
		}
		return null;
	}

	/**
	 * The definition named by qName, with the port type, binding and service of the class's
	 * operations, the service's port at the url.
	 */
	public static Definition createDefinition(QName qName, Class clazz, String url, boolean isStudio,
			Map<String, String> nameSpaces) throws WSDLException {
		WSDLFactory factory = WSDLFactory.newInstance();
		// A populated registry is required because createExtension below builds the SOAP elements
		// from it; it is set on the definition so the same registry travels with it.
		ExtensionRegistry registry = factory.newPopulatedExtensionRegistry();
		Definition definition = factory.newDefinition();
		definition.setExtensionRegistry(registry);
		String namespace = qName.getNamespaceURI();
		String name = qName.getLocalPart();
		definition.setQName(qName);
		definition.setTargetNamespace(namespace);
		// Binds the qName's own prefix to the target namespace; a qName built without a prefix has
		// the empty prefix, which binds the default namespace.
		definition.addNamespace(qName.getPrefix(), namespace);
		definition.addNamespace("wsdl", "http://schemas.xmlsoap.org/wsdl/");
		definition.addNamespace("wsdlsoap", SOAP_NS);
		definition.addNamespace("xsd", "http://www.w3.org/2001/XMLSchema");

		PortType portType = definition.createPortType();
		portType.setQName(new QName(namespace, name + "PortType"));
		// Marking the element as defined makes it part of this document rather than a reference to
		// one declared elsewhere.
		portType.setUndefined(false);
		Binding binding = definition.createBinding();
		binding.setQName(new QName(namespace, name + "HttpBinding"));
		binding.setPortType(portType);
		binding.setUndefined(false);
		SOAPBinding soapBinding = (SOAPBinding) registry.createExtension(Binding.class, new QName(SOAP_NS, "binding"));
		// Style "document", together with the literal bodies below, yields document/literal.
		soapBinding.setStyle("document");
		soapBinding.setTransportURI("http://schemas.xmlsoap.org/soap/http");
		binding.addExtensibilityElement(soapBinding);

		// The service path is passed as null here, while WebServiceHelper passes one, so both must
		// resolve to the same operations for messages and schema to match.
		for (Method method : ServiceConfigurationHelper.getServiceContext(name, null, clazz).getOperations()) {
			String operationName = method.getName();
			Operation operation = definition.createOperation();
			operation.setName(operationName);
			operation.setUndefined(false);
			Input input = definition.createInput();
			// For getQuote this yields message getQuoteRequest with part element getQuote, and
			// message getQuoteResponse with part element getQuoteResponse; these are the wrapper
			// elements WebServiceHelper declares.
			input.setMessage(message(definition, new QName(namespace, operationName + "Request"),
					new QName(namespace, operationName)));
			operation.setInput(input);
			Output output = definition.createOutput();
			output.setMessage(message(definition, new QName(namespace, operationName + "Response"),
					new QName(namespace, operationName + "Response")));
			operation.setOutput(output);
			portType.addOperation(operation);

			BindingOperation bindingOperation = definition.createBindingOperation();
			bindingOperation.setName(operationName);
			bindingOperation.setOperation(operation);
			SOAPOperation soapOperation = (SOAPOperation) registry.createExtension(BindingOperation.class,
					new QName(SOAP_NS, "operation"));
			// Every operation gets an empty SOAPAction, so the body element, not the action, tells
			// operations apart.
			soapOperation.setSoapActionURI("");
			bindingOperation.addExtensibilityElement(soapOperation);
			BindingInput bindingInput = definition.createBindingInput();
			bindingInput.addExtensibilityElement(literalBody(registry, BindingInput.class));
			bindingOperation.setBindingInput(bindingInput);
			BindingOutput bindingOutput = definition.createBindingOutput();
			bindingOutput.addExtensibilityElement(literalBody(registry, BindingOutput.class));
			bindingOperation.setBindingOutput(bindingOutput);
			binding.addBindingOperation(bindingOperation);
		}
		// Port type and binding are added only after the loop has attached all operations to them.
		definition.addPortType(portType);
		definition.addBinding(binding);

		Service service = definition.createService();
		// The service reuses the definition's own qName.
		service.setQName(qName);
		Port port = definition.createPort();
		port.setName(name + "HttpPort");
		port.setBinding(binding);
		SOAPAddress address = (SOAPAddress) registry.createExtension(Port.class, new QName(SOAP_NS, "address"));
		address.setLocationURI(url);
		port.addExtensibilityElement(address);
		service.addPort(port);
		definition.addService(service);
		return definition;
	}

	/**
	 * Creates a message with a single part named "parameters" that refers to a schema element, and
	 * registers the message on the definition before returning it.
	 */
	private static Message message(Definition definition, QName messageName, QName elementName) {
		Message message = definition.createMessage();
		message.setQName(messageName);
		message.setUndefined(false);
		Part part = definition.createPart();
		part.setName("parameters");
		part.setElementName(elementName);
		message.addPart(part);
		definition.addMessage(message);
		return message;
	}

	/**
	 * The parent class, BindingInput or BindingOutput, selects which element the soap:body
	 * extension is created for.
	 */
	private static SOAPBody literalBody(ExtensionRegistry registry, Class parent) throws WSDLException {
		SOAPBody body = (SOAPBody) registry.createExtension(parent, new QName(SOAP_NS, "body"));
		body.setUse("literal");
		return body;
	}
}

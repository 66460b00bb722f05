/*
 * Calls document/literal SOAP operations described by a WSDL document, using WSDL4J to read it,
 * XmlSchema to read its types and Axis2 to send messages. The constructor resolves the port once
 * and fixes the binding, address and schema collection, which every later call only reads. Each
 * invoker call picks the SOAP version, style and action from the binding, builds the request
 * through wrapperName, children, elementName and addValue, and turns the response back through
 * toResult, javaType and toValue. All instances share one Axis2 configuration context, made on the
 * first call; each call makes its own ServiceClient and releases it when done.
 */
package com.peldelia.sca.client.ws;

import com.peldelia.ext.sca.client.SCAClient;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.extensions.soap12.SOAP12Address;
import javax.wsdl.extensions.soap12.SOAP12Binding;
import javax.wsdl.extensions.soap12.SOAP12Operation;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axiom.soap.SOAP12Constants;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.transport.http.HTTPConstants;
import org.apache.axis2.transport.http.HttpTransportProperties;
import org.apache.tuscany.sca.policy.PolicySet;
import org.apache.tuscany.sca.policy.authentication.basic.BasicAuthenticationPolicy;
import org.apache.ws.commons.schema.XmlSchema;
import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.apache.ws.commons.schema.XmlSchemaComplexType;
import org.apache.ws.commons.schema.XmlSchemaElement;
import org.apache.ws.commons.schema.XmlSchemaForm;
import org.apache.ws.commons.schema.XmlSchemaObjectCollection;
import org.apache.ws.commons.schema.XmlSchemaSequence;
import org.apache.ws.commons.schema.XmlSchemaType;

/**
 * The client of a web service named by its WSDL element:
 * <code>&lt;WSDL location&gt;#wsdl.port(&lt;service&gt;/&lt;port&gt;)</code> or
 * <code>&lt;WSDL location&gt;#wsdl.binding(&lt;binding&gt;)</code>, for example
 * <code>http://localhost:8085/Calc?wsdl#wsdl.port(CalcService/CalcPort)</code>. It is the SCA
 * wsdlElement form with the location of the WSDL document in place of its namespace; the names
 * are local names of the document or of the documents it imports. The location is a URL or a
 * file path. The wsdl.binding form takes the first port that uses the binding.
 * <p>
 * A call sends a document/literal SOAP request to the port's address: the operation's wrapper
 * element holding one child element per argument, in the order of the schema (an array argument
 * gives one element per item, a null one an xsi:nil element). The children of the response's
 * wrapper are read by their schema types: a simple XSD type gives its Java value, a repeated one
 * an array (of the primitive type for the primitive XSD types), another type the element itself.
 * One result element gives its value, several an Object[] of their values, none null. A
 * basic-authentication policy in the policy sets sends its user and password over HTTP.
 */
public class WebServiceSCAClient implements SCAClient {

	private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

	private static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";

	/**
	 * Made by getConfigurationContext on the first call and then shared by every instance; it is
	 * never replaced.
	 */
	private static ConfigurationContext configurationContext;

	private final String wsdlElement;

	private final List<PolicySet> policySets;

	private final Binding binding;

	private final String address;

	/**
	 * Filled by readSchemas while the constructor runs; afterwards children and elementName only
	 * read it to find wrapper elements and their child declarations.
	 */
	private final XmlSchemaCollection schemas = new XmlSchemaCollection();

	public WebServiceSCAClient(String wsdlElement) throws Exception {
		this(wsdlElement, null);
	}

	/**
	 * Reads the WSDL document and finds the port; throws when either cannot be had.
	 */
	public WebServiceSCAClient(String wsdlElement, List<PolicySet> policySets) throws Exception {
		this.wsdlElement = wsdlElement;
		// A null list becomes an empty one so the policy loop in invoker needs no null check.
		this.policySets = policySets == null ? Collections.<PolicySet> emptyList() : policySets;

		// The last '#' splits location from pointer, so a '#' earlier in the location stays part
		// of it.
		int hash = wsdlElement.lastIndexOf('#');
		if (hash < 0 || !wsdlElement.endsWith(")")) {
			throw new IllegalArgumentException("The WSDL element '" + wsdlElement + "' is not of the form location#wsdl.port(service/port) or location#wsdl.binding(binding).");
		}
		String location = wsdlElement.substring(0, hash);
		String pointer = wsdlElement.substring(hash + 1, wsdlElement.length() - 1);

		WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
		// Turns off WSDL4J's progress messages while documents are retrieved.
		reader.setFeature("javax.wsdl.verbose", false);
		Definition definition = reader.readWSDL(location);
		// The document's own services come before those of the documents it imports.
		List<Service> services = new ArrayList<Service>(definition.getServices().values());
		// Services are matched by the first hit below, so one found in both lists resolves to its
		// earlier entry.
		services.addAll(definition.getAllServices().values());
		Port port = null;
		if (pointer.startsWith("wsdl.port(")) {
			// "CalcService/CalcPort" splits into two names; "CalcService" alone or "a/b/c" gives
			// another count, matches no service and ends in the no-port exception.
			String[] names = pointer.substring("wsdl.port(".length()).split("/");
			for (Service service : services) {
				// getPort gives null when this service lacks the port, so later services of the
				// same local name are still tried; the first port found is kept.
				if (port == null && names.length == 2 && service.getQName().getLocalPart().equals(names[0])) {
					port = service.getPort(names[1]);
				}
			}
		} else if (pointer.startsWith("wsdl.binding(")) {
			String bindingName = pointer.substring("wsdl.binding(".length());
			// Stops at the first service holding a matching port, and the inner break at the first
			// such port in the order its port map yields them.
			for (Iterator<Service> it = services.iterator(); port == null && it.hasNext();) {
				for (Object candidate : it.next().getPorts().values()) {
					// Only the binding's local name is compared; its namespace is ignored.
					if (((Port) candidate).getBinding().getQName().getLocalPart().equals(bindingName)) {
						port = (Port) candidate;
						break;
					}
				}
			}
		}
		// Also reached when the pointer starts with neither wsdl.port( nor wsdl.binding(.
		if (port == null) {
			throw new IllegalArgumentException("The WSDL at '" + location + "' has no port for '" + wsdlElement + "'.");
		}
		this.binding = port.getBinding();

		String portAddress = null;
		// When the port has several SOAP addresses, the last one in its extension list is used.
		for (Object extension : port.getExtensibilityElements()) {
			if (extension instanceof SOAPAddress) {
				portAddress = ((SOAPAddress) extension).getLocationURI();
			} else if (extension instanceof SOAP12Address) {
				portAddress = ((SOAP12Address) extension).getLocationURI();
			}
		}
		// A port with only non-SOAP addresses, such as a plain HTTP binding, is refused here.
		if (portAddress == null) {
			throw new IllegalArgumentException("The port of '" + wsdlElement + "' has no SOAP address.");
		}
		this.address = portAddress;

		// Schemas are read only after the port and address checks pass.
		readSchemas(definition);
	}

	/**
	 * Reads the schemas of the document's types and of the documents it imports.
	 */
	private void readSchemas(Definition definition) {
		// A document may have no types section, yet its imports are still followed below.
		if (definition.getTypes() != null) {
			// Relative schema imports and includes resolve against the location of this WSDL
			// document.
			schemas.setBaseUri(definition.getDocumentBaseURI());
			for (Object extension : definition.getTypes().getExtensibilityElements()) {
				if (extension instanceof Schema) {
					schemas.read(((Schema) extension).getElement());
				}
			}
		}
		// The imports map holds a list of Import per namespace; each imported document's schemas
		// join the same collection.
		for (Object imports : definition.getImports().values()) {
			for (Object wsdlImport : (List) imports) {
				// An import whose document was not read carries no definition and is skipped.
				if (((Import) wsdlImport).getDefinition() != null) {
					readSchemas(((Import) wsdlImport).getDefinition());
				}
			}
		}
	}

	public Object invoker(String operationName, Object[] args) throws Exception {
		// With null input and output names the lookup matches on the operation name alone.
		BindingOperation bindingOperation = binding.getBindingOperation(operationName, null, null);
		if (bindingOperation == null) {
			throw new IllegalArgumentException("The web service '" + wsdlElement + "' has no operation '" + operationName + "'.");
		}
		Operation operation = bindingOperation.getOperation();

		String style = null;
		String soapAction = null;
		boolean soap12 = false;
		// The binding's style is the default and the binding element alone decides SOAP 1.2; an
		// operation's own style, when given, overrides it below.
		for (Object extension : binding.getExtensibilityElements()) {
			if (extension instanceof SOAPBinding) {
				style = ((SOAPBinding) extension).getStyle();
			} else if (extension instanceof SOAP12Binding) {
				style = ((SOAP12Binding) extension).getStyle();
				soap12 = true;
			}
		}
		for (Object extension : bindingOperation.getExtensibilityElements()) {
			if (extension instanceof SOAPOperation) {
				soapAction = ((SOAPOperation) extension).getSoapActionURI();
				style = ((SOAPOperation) extension).getStyle() != null ? ((SOAPOperation) extension).getStyle() : style;
			} else if (extension instanceof SOAP12Operation) {
				soapAction = ((SOAP12Operation) extension).getSoapActionURI();
				style = ((SOAP12Operation) extension).getStyle() != null ? ((SOAP12Operation) extension).getStyle() : style;
			}
		}
		// An unstated style counts as document; only an explicit rpc style is refused.
		if ("rpc".equals(style)) {
			throw new UnsupportedOperationException("The operation '" + operationName + "' of '" + wsdlElement + "' is rpc style; only document style is called.");
		}

		OMFactory factory = OMAbstractFactory.getOMFactory();
		QName requestName = wrapperName(operation.getInput().getMessage());
		OMElement request = factory.createOMElement(requestName);
		List<XmlSchemaElement> params = children(requestName);
		// A null argument array is treated as no arguments.
		int count = args == null ? 0 : args.length;
		// Fewer arguments than schema elements are accepted: with three declared and two given,
		// the third element is left out of the request.
		if (count > params.size()) {
			throw new IllegalArgumentException("The operation '" + operationName + "' of '" + wsdlElement + "' takes " + params.size() + " arguments, not " + count + ".");
		}
		for (int i = 0; i < count; i++) {
			// Each argument takes its name from the schema element at the same position.
			QName name = elementName(params.get(i), requestName.getNamespaceURI());
			Object arg = args[i];
			// An array other than byte[] becomes sibling elements, one per item: int[]{1, 2} sends
			// two elements with the texts "1" and "2", and an empty array sends none.
			if (arg != null && arg.getClass().isArray() && !(arg instanceof byte[])) {
				for (int j = 0; j < Array.getLength(arg); j++) {
					addValue(factory, request, name, Array.get(arg, j));
				}
			} else {
				addValue(factory, request, name, arg);
			}
		}

		// A new client per call over the shared configuration context; the finally block releases
		// its transport and resources whatever the outcome.
		ServiceClient client = new ServiceClient(getConfigurationContext(), null);
		try {
			Options options = client.getOptions();
			options.setTo(new EndpointReference(address));
			// An empty SOAP action is not set, leaving Axis2's default.
			if (soapAction != null && soapAction.length() > 0) {
				options.setAction(soapAction);
			}
			if (soap12) {
				// Without this the message goes out as SOAP 1.1, Axis2's default.
				options.setSoapVersionURI(SOAP12Constants.SOAP_ENVELOPE_NAMESPACE_URI);
			}
			// Each basic-authentication policy sets the same option, so the last one found wins.
			for (PolicySet policySet : policySets) {
				for (Object policy : policySet.getPolicies()) {
					if (policy instanceof BasicAuthenticationPolicy) {
						HttpTransportProperties.Authenticator authenticator = new HttpTransportProperties.Authenticator();
						authenticator.setAuthSchemes(Collections.singletonList(HttpTransportProperties.Authenticator.BASIC));
						// Preemptive, so the credentials go with the first request instead of
						// waiting for an authentication challenge.
						authenticator.setPreemptiveAuthentication(true);
						authenticator.setUsername(((BasicAuthenticationPolicy) policy).getUserName());
						authenticator.setPassword(((BasicAuthenticationPolicy) policy).getPassword());
						options.setProperty(HTTPConstants.AUTHENTICATE, authenticator);
					}
				}
			}

			// An operation without output is one-way: sendRobust returns no body but still raises
			// a fault the service sends.
			if (operation.getOutput() == null) {
				client.sendRobust(request);
				return null;
			}
			OMElement response = client.sendReceive(request);
			// Reads the whole response into memory now, because the finally block closes the
			// transport and toResult reads the tree afterwards.
			response.build();
			return toResult(operation.getOutput().getMessage(), response);
		} finally {
			client.cleanupTransport();
			client.cleanup();
		}
	}

	/**
	 * Synchronized so that threads making their first call together create only one context; it is
	 * made with no repository or configuration file given.
	 */
	private static synchronized ConfigurationContext getConfigurationContext() throws Exception {
		if (configurationContext == null) {
			configurationContext = ConfigurationContextFactory.createConfigurationContextFromFileSystem(null, null);
		}
		return configurationContext;
	}

	/**
	 * The element of the message's one part: the operation's wrapper element.
	 */
	private QName wrapperName(Message message) {
		// Only messages of exactly one part, the wrapped document/literal shape, are handled.
		if (message.getParts().size() != 1) {
			throw new UnsupportedOperationException("The message '" + message.getQName() + "' of '" + wsdlElement + "' does not have one part.");
		}
		Part part = (Part) message.getParts().values().iterator().next();
		// A part declared by a type instead of an element cannot name a wrapper and is refused.
		if (part.getElementName() == null) {
			throw new UnsupportedOperationException("The part of the message '" + message.getQName() + "' of '" + wsdlElement + "' names no element.");
		}
		return part.getElementName();
	}

	/**
	 * The elements of the sequence of the wrapper element's type, in their order.
	 */
	private List<XmlSchemaElement> children(QName wrapperName) {
		// Looks the wrapper up across every schema read from the WSDL and its imports.
		XmlSchemaElement wrapper = schemas.getElementByQName(wrapperName);
		if (wrapper == null) {
			throw new IllegalArgumentException("The schema of '" + wsdlElement + "' has no element " + wrapperName + ".");
		}
		List<XmlSchemaElement> children = new ArrayList<XmlSchemaElement>();
		XmlSchemaType type = wrapper.getSchemaType();
		// A wrapper whose type is not a complex type with a sequence yields an empty list, so it
		// takes no arguments and its result is null.
		if (type instanceof XmlSchemaComplexType && ((XmlSchemaComplexType) type).getParticle() instanceof XmlSchemaSequence) {
			XmlSchemaObjectCollection items = ((XmlSchemaSequence) ((XmlSchemaComplexType) type).getParticle()).getItems();
			for (int i = 0; i < items.getCount(); i++) {
				// Items that are not element declarations are skipped, so positions count elements
				// only.
				if (items.getItem(i) instanceof XmlSchemaElement) {
					children.add((XmlSchemaElement) items.getItem(i));
				}
			}
		}
		return children;
	}

	/**
	 * A referenced element is named as declared; a local one is in the namespace of the schema
	 * that declares its wrapper when its form or that schema's default is qualified.
	 */
	private QName elementName(XmlSchemaElement element, String namespace) {
		if (element.getRefName() != null) {
			return element.getRefName();
		}
		// The wrapper's namespace selects the schema whose elementFormDefault applies.
		XmlSchema owner = schemas.schemaForNamespace(namespace);
		String form = element.getForm().getValue();
		boolean qualified = XmlSchemaForm.QUALIFIED.equals(form)
				|| (XmlSchemaForm.NONE.equals(form) && owner != null && XmlSchemaForm.QUALIFIED.equals(owner.getElementFormDefault().getValue()));
		// With no form on the element and elementFormDefault qualified, a child "x" of a wrapper
		// in namespace N is named {N}x; otherwise it has no namespace.
		return qualified ? new QName(namespace, element.getName()) : new QName(element.getName());
	}

	private static void addValue(OMFactory factory, OMElement parent, QName name, Object value) {
		OMElement child = factory.createOMElement(name, parent);
		if (value == null) {
			// Declares the xsi prefix so the nil attribute is namespace-qualified.
			OMNamespace xsi = factory.createOMNamespace(XSI_NS, "xsi");
			child.addAttribute("nil", "true", xsi);
		} else if (value instanceof OMElement) {
			child.addChild((OMElement) value);
		} else if (value instanceof BigDecimal) {
			// toPlainString avoids exponent notation: new BigDecimal("1E+3") is sent as "1000",
			// not "1E+3".
			child.setText(((BigDecimal) value).toPlainString());
		} else {
			child.setText(String.valueOf(value));
		}
	}

	private Object toResult(Message output, OMElement response) {
		QName responseName = wrapperName(output);
		List<XmlSchemaElement> results = children(responseName);
		Object[] values = new Object[results.size()];
		for (int i = 0; i < values.length; i++) {
			XmlSchemaElement result = results.get(i);
			// Response children are matched on local name only, so their namespace does not
			// matter.
			String localName = elementName(result, responseName.getNamespaceURI()).getLocalPart();
			List<OMElement> elements = new ArrayList<OMElement>();
			// Every child of the response is scanned again for each declared result.
			for (Iterator it = response.getChildElements(); it.hasNext();) {
				OMElement element = (OMElement) it.next();
				if (element.getLocalName().equals(localName)) {
					elements.add(element);
				}
			}
			QName type = result.getSchemaTypeName();
			// A declaration allowing more than one occurrence always gives an array, even with
			// zero or one element present.
			if (result.getMaxOccurs() > 1) {
				Object array = Array.newInstance(javaType(type), elements.size());
				for (int j = 0; j < elements.size(); j++) {
					Object value = toValue(type, elements.get(j));
					// A nil item leaves the array's default: the texts "3" and nil for an int
					// element give int[]{3, 0}.
					if (value != null) {
						Array.set(array, j, value);
					}
				}
				values[i] = array;
			} else {
				// A single-valued declaration takes the first matching element and ignores any
				// others.
				values[i] = elements.isEmpty() ? null : toValue(type, elements.get(0));
			}
		}
		if (values.length == 0) {
			return null;
		}
		// Two declared results give Object[]{first, second}, each as read above.
		return values.length == 1 ? values[0] : values;
	}

	/**
	 * The Java type of an XSD type in an array: primitive for the primitive XSD types.
	 */
	private static Class javaType(QName type) {
		// A null type or one outside the XSD namespace maps to OMElement, so the caller gets the
		// element itself.
		String name = type != null && XSD_NS.equals(type.getNamespaceURI()) ? type.getLocalPart() : "";
		if ("int".equals(name)) {
			return int.class;
		} else if ("long".equals(name)) {
			return long.class;
		} else if ("short".equals(name)) {
			return short.class;
		} else if ("byte".equals(name)) {
			return byte.class;
		} else if ("boolean".equals(name)) {
			return boolean.class;
		} else if ("float".equals(name)) {
			return float.class;
		} else if ("double".equals(name)) {
			return double.class;
		} else if ("decimal".equals(name)) {
			return BigDecimal.class;
		} else if ("integer".equals(name)) {
			return BigInteger.class;
		} else if (name.length() > 0) {
			return String.class;
		}
		return OMElement.class;
	}

	private static Object toValue(QName type, OMElement element) {
		// A nil element gives null whatever its declared type.
		if ("true".equals(element.getAttributeValue(new QName(XSI_NS, "nil")))) {
			return null;
		}
		Class javaType = javaType(type);
		if (javaType == OMElement.class) {
			return element;
		}
		// Numbers and booleans are parsed from the trimmed text, and malformed text throws
		// NumberFormatException.
		String text = element.getText().trim();
		if (javaType == String.class) {
			// Strings keep their text untrimmed, leading and trailing blanks included.
			return element.getText();
		} else if (javaType == int.class) {
			return Integer.valueOf(text);
		} else if (javaType == long.class) {
			return Long.valueOf(text);
		} else if (javaType == short.class) {
			return Short.valueOf(text);
		} else if (javaType == byte.class) {
			return Byte.valueOf(text);
		} else if (javaType == boolean.class) {
			// Only "true" or "1" give true; any other text, "TRUE" included, gives false.
			return Boolean.valueOf("true".equals(text) || "1".equals(text));
		} else if (javaType == float.class) {
			return Float.valueOf(text);
		} else if (javaType == double.class) {
			return Double.valueOf(text);
		} else if (javaType == BigDecimal.class) {
			return new BigDecimal(text);
		}
		// Only xsd:integer is left by this point, as javaType maps no other type to BigInteger.
		return new BigInteger(text);
	}
}

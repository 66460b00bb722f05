/*
 * Tests SOAPOperationHelper.parseSOAPMessage against the Quote.wsdl test resource for module
 * "module" and service "QuoteService". Each call takes an envelope and a port name and returns a
 * SOAPResult naming the operation that matches the body element, or null when none matches.
 * SOAPOperationHelper.clear is checked to drop the module's operations from WSDLOperationCache.
 */
package com.allavan.sca.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.peldelia.sca.wsdl.metadata.WSDLOperationCache;

import org.junit.Test;
import org.xml.sax.SAXParseException;

public class SOAPOperationHelperTest {

	private static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";

	private static String envelope(String soapNs, String body) {
		// Wraps the body in a minimal envelope with an empty Header, in the given SOAP version's
		// namespace.
		return "<e:Envelope xmlns:e='" + soapNs + "'><e:Header/><e:Body>" + body + "</e:Body></e:Envelope>";
	}

	private SOAPResult parse(String soap, String port) throws Exception {
		String wsdl = getClass().getResource("/wsdl/Quote.wsdl").toString();
		return SOAPOperationHelper.parseSOAPMessage(soap, "module", wsdl, "QuoteService", port);
	}

	@Test
	public void matchesTheBodyElementToItsOperation() throws Exception {
		SOAPResult result = parse(envelope(SOAP11,
				"<q:getQuote xmlns:q='http://quote.test/types'><q:symbol>IBM</q:symbol></q:getQuote>"), "QuoteSoapPort");
		assertEquals("getQuote", result.getOperationName());
		assertEquals("IBM", result.getBodyElement().getTextContent());

		// A SOAP 1.2 envelope on the second port must be matched just like the SOAP 1.1 one.
		result = parse(envelope(SOAP12, "<t:ping xmlns:t='http://quote.test/'>hi</t:ping>"), "QuoteSoap12Port");
		assertEquals("ping", result.getOperationName());
		assertEquals("ping", result.getBodyElement().getLocalName());

		// An element that matches no operation of the port must yield null, not an error.
		assertNull(parse(envelope(SOAP11, "<t:sell xmlns:t='http://quote.test/'/>"), "QuoteSoapPort"));

		SOAPOperationHelper.clear("module");
		assertNull(WSDLOperationCache.getOperationModels("module", "QuoteService", "QuoteSoapPort"));
	}

	@Test
	public void refusesARequestWithADoctype() throws Exception {
		try {
			// The internal entity makes the request carry a DOCTYPE before the envelope.
			parse("<!DOCTYPE e [<!ENTITY x 'y'>]>" + envelope(SOAP11, "<ping/>"), "QuoteSoapPort");
			fail();
		} catch (SAXParseException e) {
			// DTDs are refused
		}
	}
}

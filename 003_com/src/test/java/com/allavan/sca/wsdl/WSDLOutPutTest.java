package com.allavan.sca.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peldelia.sca.wsdl.WebServiceContentCache;

import org.junit.Test;

public class WSDLOutPutTest {

	private static final String ADDRESS = "http://localhost:9090/ctx/QuoteService";

	private String query(String queryStr) throws Exception {
		String wsdl = getClass().getResource("/wsdl/Quote.wsdl").toString();
		return WSDLOutPut.getWSDLContent("/ctx", "QuoteService", queryStr, ADDRESS, wsdl,
				"{http://quote.test/}QuoteService", "QuoteSoapPort");
	}

	@Test
	public void publishesWsdlAndSchemasAtTheAddress() throws Exception {
		String wsdl = query("wsdl");
		assertTrue(wsdl, wsdl.contains("location=\"" + ADDRESS + "\""));
		assertTrue(wsdl, wsdl.contains("location=\"http://localhost:8080/old\""));
		assertTrue(wsdl, wsdl.contains("schemaLocation=\"" + ADDRESS + "?xsd=quote.xsd\""));

		String imported = query("xsd=quote.xsd");
		assertTrue(imported, imported.contains("getQuoteResponse") && imported.contains("http://quote.test/types"));
		String held = query("xsd=xsd0.xsd");
		assertTrue(held, held.contains("\"ping\"") && held.contains(ADDRESS + "?xsd=quote.xsd"));
		// An xsd name the WSDL does not know must give an empty string rather than null or an
		// exception.
		assertEquals("", query("xsd=other.xsd"));

		WSDLOutPut.clearWSDLContent("QuoteService");
		assertNull(WebServiceContentCache.getWebServiceContent("QuoteService"));
	}
}

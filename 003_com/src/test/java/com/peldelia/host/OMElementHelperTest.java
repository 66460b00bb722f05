/*
 * Checks that OMElementHelper.createOMElement builds a SOAPHeaderBlock from the Axiom SOAP 1.1
 * factory but an ordinary OMElement from the plain OM factory. It also checks that createOMText
 * attaches the text to the given element, so the element serializes with the text as its content.
 */
package com.peldelia.host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMText;
import org.apache.axiom.soap.SOAPHeaderBlock;
import org.junit.Test;

public class OMElementHelperTest {

	@Test
	public void makesHeaderBlocksForSoapFactoriesAndPlainElementsOtherwise() {
		OMFactory soap = OMAbstractFactory.getSOAP11Factory();
		OMElement block = OMElementHelper.createOMElement(soap, "uniqueId", soap.createOMNamespace("urn:h", "h"));
		assertTrue(block instanceof SOAPHeaderBlock);

		OMFactory plain = OMAbstractFactory.getOMFactory();
		OMElement element = OMElementHelper.createOMElement(plain, "uniqueId", plain.createOMNamespace("urn:h", "h"));
		assertFalse(element instanceof SOAPHeaderBlock);
		OMText text = OMElementHelper.createOMText(plain, element, "42");
		assertSame(element, text.getParent());
		assertTrue(element.toString().contains(">42</h:uniqueId>"));
	}
}

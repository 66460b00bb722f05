/*
 * Creates Axiom elements and text. A SOAP factory yields a SOAP header block, and any other
 * factory yields a plain element.
 */
package com.peldelia.host;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axiom.om.OMText;
import org.apache.axiom.soap.SOAPFactory;

public class OMElementHelper {

	public static  OMElement createOMElement(OMFactory factory, String elementName, OMNamespace omNs) {

		OMElement element = null;
		if(factory instanceof SOAPFactory){
			element = ((SOAPFactory)factory).createSOAPHeaderBlock(elementName, omNs);			
		}else{
			element =  factory.createOMElement(elementName, omNs);			
		}
		return element;
	}
	
	public static OMText createOMText(OMFactory factory,OMElement uniqueIdElement,
            String value){
		
		// The text node is created as a child of the given element.
		return factory.createOMText(uniqueIdElement, value);
	}

}

/*
 * Carries the first element of a SOAP Body together with the name of the WSDL operation it was
 * matched to.
 */
package com.allavan.sca.wsdl;

import org.w3c.dom.Element;

public class SOAPResult {
	private Element bodyElement;
	private String operationName;
	
	public Element getBodyElement() {
		return bodyElement;
	}
	public void setBodyElement(Element bodyElement) {
		this.bodyElement = bodyElement;
	}
	public String getOperationName() {
		return operationName;
	}
	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}
	
	
}

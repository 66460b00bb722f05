package com.peldelia.sca.wsdl.metadata;

import javax.xml.namespace.QName;

/**
 * A WSDL operation: its name and the element of its input message.
 */
public class OperationModel {

	private String name;

	private QName messageElement;

	public OperationModel(String name, QName messageElement) {
		this.name = name;
		this.messageElement = messageElement;
	}

	public String getName() {
		return name;
	}

	public QName getMessageElement() {
		return messageElement;
	}
}

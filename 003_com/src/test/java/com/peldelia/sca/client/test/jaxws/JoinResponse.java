package com.peldelia.sca.client.test.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response wrapper of Calc.join, as client/Calc.wsdl declares it.
 */
@XmlRootElement(name = "joinResponse", namespace = "http://test.peldelia.com/calc")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class JoinResponse {

	@XmlElement(name = "return", nillable = true)
	public String _return;
}

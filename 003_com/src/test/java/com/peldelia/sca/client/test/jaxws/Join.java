package com.peldelia.sca.client.test.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request wrapper of Calc.join, as client/Calc.wsdl declares it.
 */
@XmlRootElement(name = "join", namespace = "http://test.peldelia.com/calc")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "arg0", "arg1" })
public class Join {

	@XmlElement(nillable = true)
	public String arg0;

	@XmlElement(nillable = true)
	public String arg1;
}

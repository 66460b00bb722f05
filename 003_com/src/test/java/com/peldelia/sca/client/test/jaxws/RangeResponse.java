package com.peldelia.sca.client.test.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response wrapper of Calc.range, as client/Calc.wsdl declares it.
 */
@XmlRootElement(name = "rangeResponse", namespace = "http://test.peldelia.com/calc")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class RangeResponse {

	@XmlElement(name = "return")
	public int[] _return;
}

/*
 * JAXB subclass of Address. Its postcode element is written after the inherited name, street and
 * city elements, and exportCode is written as an attribute of the same element.
 */
package com.example.ipo.jaxb;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the complex type UKAddress: an Address with a postcode and an exportCode
 * attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UKAddress", namespace = "http://www.example.com/IPO", propOrder = {
    "postcode"
})
public class UKAddress
    extends Address
{

    @XmlElement(required = true)
    protected String postcode;
    // BigInteger for xs:positiveInteger; no check here keeps it above zero, and a null value
    // leaves the attribute out.
    @XmlAttribute(name = "exportCode")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger exportCode;

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String value) {
        this.postcode = value;
    }

    public BigInteger getExportCode() {
        return exportCode;
    }

    public void setExportCode(BigInteger value) {
        this.exportCode = value;
    }

}

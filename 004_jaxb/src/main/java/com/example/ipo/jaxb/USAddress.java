/*
 * JAXB subclass of Address that adds state and zip elements, written in that order after the
 * inherited name, street and city.
 */
package com.example.ipo.jaxb;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the complex type USAddress: an Address with a state and a zip code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "USAddress", namespace = "http://www.example.com/IPO", propOrder = {
    "state",
    "zip"
})
public class USAddress
    extends Address
{

    @XmlElement(required = true)
    protected String state;
    // Numeric, so leading zeros are not kept: the string 2110 becomes the number 2110 and prints
    // back as 2110.
    @XmlElement(required = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger zip;

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public BigInteger getZip() {
        return zip;
    }

    public void setZip(BigInteger value) {
        this.zip = value;
    }

}

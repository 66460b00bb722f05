package com.example.stock;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="offer" type="{http://www.example.com/stock}StockOffer"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"message", "offer"})
@XmlRootElement(name = "InvalidSymbolFault")
public class InvalidSymbolFault {
    // Required in the schema, but JAXB does not check it while unmarshalling, so message may still
    // arrive null.
    @XmlElement(required = true)
    protected String message;
    // Element order is fixed by propOrder, message before offer; renaming either field changes its
    // XML element name.
    @XmlElement(required = true)
    protected StockOffer offer;


    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public StockOffer getOffer() {
      return offer;
    }

    public void setOffer(StockOffer value) {
      this.offer = value;
  }
}

package com.example.stock;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "input"
})
@XmlRootElement(name = "stockQuoteOffer")
public class StockQuoteOffer {

    // Not marked required, so a null input is simply omitted; the element name comes from the
    // field, so renaming it changes the message.
    protected StockOffer input;

    /**
     * Gets the value of the input property.
     * 
     * @return
     *     possible object is
     *     {@link StockOffer }
     *     
     */
    public StockOffer getInput() {
        return input;
    }

    /**
     * Sets the value of the input property.
     * 
     * @param value
     *     allowed object is
     *     {@link StockOffer }
     *     
     */
    public void setInput(StockOffer value) {
        this.input = value;
    }

}

package com.example.stock;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "stockQuoteOfferReturn"
})
@XmlRootElement(name = "stockQuoteOfferResponse")
public class StockQuoteOfferResponse {

    // The field name is the element name sent on the wire; a null value is omitted rather than
    // sent as nil.
    protected StockOffer stockQuoteOfferReturn;

    /**
     * Gets the value of the stockQuoteOfferReturn property.
     * 
     * @return
     *     possible object is
     *     {@link StockOffer }
     *     
     */
    public StockOffer getStockQuoteOfferReturn() {
        return stockQuoteOfferReturn;
    }

    /**
     * Sets the value of the stockQuoteOfferReturn property.
     * 
     * @param value
     *     allowed object is
     *     {@link StockOffer }
     *     
     */
    public void setStockQuoteOfferReturn(StockOffer value) {
        this.stockQuoteOfferReturn = value;
    }

}

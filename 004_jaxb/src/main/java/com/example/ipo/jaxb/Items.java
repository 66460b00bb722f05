package com.example.ipo.jaxb;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Java class for the complex type Items: the ordered items, each an item element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Items", namespace = "http://www.example.com/IPO", propOrder = {
    "item"
})
public class Items {

    protected List<Items.Item> item;

    /**
     * The live list of items: changes to it change this object, which is why there is no setter.
     */
    public List<Items.Item> getItem() {
        if (item == null) {
            item = new ArrayList<Items.Item>();
        }
        return this.item;
    }

    /**
     * Java class for the anonymous type of the item element: product, quantity, US price, an
     * optional comment and ship date, and the partNum attribute.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "productName",
        "quantity",
        "usPrice",
        "comment",
        "shipDate"
    })
    public static class Item {

        @XmlElement(required = true)
        protected String productName;
        protected int quantity;
        @XmlElement(name = "USPrice", required = true)
        protected BigDecimal usPrice;
        @XmlElement(namespace = "http://www.example.com/IPO")
        protected String comment;
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar shipDate;
        @XmlAttribute(name = "partNum", required = true)
        protected String partNum;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String value) {
            this.productName = value;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int value) {
            this.quantity = value;
        }

        public BigDecimal getUSPrice() {
            return usPrice;
        }

        public void setUSPrice(BigDecimal value) {
            this.usPrice = value;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String value) {
            this.comment = value;
        }

        public XMLGregorianCalendar getShipDate() {
            return shipDate;
        }

        public void setShipDate(XMLGregorianCalendar value) {
            this.shipDate = value;
        }

        public String getPartNum() {
            return partNum;
        }

        public void setPartNum(String value) {
            this.partNum = value;
        }

    }

}

/*
 * JAXB reads and writes this mutable bean through its fields, so the field annotations decide the
 * XML, not the getters. The two addresses are typed as Address but may hold a subclass.
 */
package com.example.ipo.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Java class for the complex type PurchaseOrderType, the content of the purchaseOrder element:
 * ship-to and bill-to addresses, an optional comment, the items and the orderDate attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurchaseOrderType", namespace = "http://www.example.com/IPO", propOrder = {
    "shipTo",
    "billTo",
    "comment",
    "items"
})
public class PurchaseOrderType {

    // A USAddress or UKAddress set here keeps its type through a round trip, because Address lists
    // both in XmlSeeAlso.
    @XmlElement(required = true)
    protected Address shipTo;
    @XmlElement(required = true)
    protected Address billTo;
    // The one element here with an explicit namespace; an empty string is kept as empty, not
    // turned into null.
    @XmlElement(namespace = "http://www.example.com/IPO")
    protected String comment;
    // Stays null until set; only Items itself creates its list lazily.
    @XmlElement(required = true)
    protected Items items;
    // An optional attribute holding a date with no time part.
    @XmlAttribute(name = "orderDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar orderDate;

    public Address getShipTo() {
        return shipTo;
    }

    public void setShipTo(Address value) {
        this.shipTo = value;
    }

    public Address getBillTo() {
        return billTo;
    }

    public void setBillTo(Address value) {
        this.billTo = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String value) {
        this.comment = value;
    }

    public Items getItems() {
        return items;
    }

    public void setItems(Items value) {
        this.items = value;
    }

    public XMLGregorianCalendar getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(XMLGregorianCalendar value) {
        this.orderDate = value;
    }

}

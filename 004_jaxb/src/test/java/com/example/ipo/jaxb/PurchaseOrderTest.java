/*
 * Round-trips one purchase order through JAXB. It builds the order with ObjectFactory and marshals
 * it to a string, then uses regular expressions to check the namespace prefix and the empty
 * comment. It then unmarshals the string and compares the fields, using a US ship-to and a UK
 * bill-to address to show that both subclasses survive behind Address-typed fields.
 */
package com.example.ipo.jaxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class PurchaseOrderTest {

    @Test
    public void purchaseOrderMarshalsAndUnmarshals() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        USAddress shipTo = factory.createUSAddress();
        shipTo.setName("Helen Zoe");
        shipTo.setStreet("47 Eden Street");
        shipTo.setCity("Boston");
        shipTo.setState("MA");
        shipTo.setZip(new BigInteger("2110"));
        UKAddress billTo = factory.createUKAddress();
        billTo.setName("Robert Smith");
        billTo.setStreet("8 Oak Avenue");
        billTo.setCity("Cambridge");
        billTo.setPostcode("CB2 1TN");
        billTo.setExportCode(BigInteger.ONE);
        Items items = factory.createItems();
        items.getItem().add(item(factory, "833-AA", "Lapis necklace", 1, "99.95"));
        items.getItem().add(item(factory, "748-OT", "Baby monitor", 2, "21.95"));
        PurchaseOrderType order = factory.createPurchaseOrderType();
        order.setShipTo(shipTo);
        order.setBillTo(billTo);
        order.setItems(items);
        // An empty comment rather than null, so the element is written as a pair of tags with
        // nothing between them.
        order.setComment("");
        order.setOrderDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("1999-12-01"));

        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        StringWriter xml = new StringWriter();
        // PurchaseOrderType has no root element annotation, so the factory's purchaseOrder element
        // wraps it for marshalling.
        context.createMarshaller().marshal(factory.createPurchaseOrder(order), xml);
        String text = xml.toString();
        // The back-reference \1 makes the element's prefix the one bound to the IPO namespace,
        // whatever prefix the marshaller picks.
        assertTrue(text, text.matches("(?s).*<(\\w+):purchaseOrder [^>]*xmlns:\\1=\"http://www.example.com/IPO\".*"));
        // The same prefix must open and close the comment element, with no content between the
        // tags.
        assertTrue(text, text.matches("(?s).*<(\\w+:)comment></\\1comment>.*"));

        // The result is the JAXBElement wrapper, not the bare order, hence the cast and the later
        // getValue.
        JAXBElement<?> element = (JAXBElement<?>) context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(text)));
        // Passing null only serves to read the element's QName for the comparison.
        assertEquals(factory.createPurchaseOrder(null).getName(), element.getName());
        PurchaseOrderType back = (PurchaseOrderType) element.getValue();
        assertEquals("1999-12-01", back.getOrderDate().toXMLFormat());
        assertEquals("", back.getComment());
        // This cast fails unless the subclass was written and read back.
        USAddress us = (USAddress) back.getShipTo();
        assertEquals("Helen Zoe|47 Eden Street|Boston|MA|2110",
                us.getName() + "|" + us.getStreet() + "|" + us.getCity() + "|" + us.getState() + "|" + us.getZip());
        UKAddress uk = (UKAddress) back.getBillTo();
        // exportCode was set to BigInteger.ONE, which prints as 1.
        assertEquals("Robert Smith|CB2 1TN|1", uk.getName() + "|" + uk.getPostcode() + "|" + uk.getExportCode());
        assertEquals(2, back.getItems().getItem().size());
        Items.Item second = back.getItems().getItem().get(1);
        // A BigDecimal made from "21.95" keeps its two decimal places, so it prints as 21.95;
        // testing the second item also checks that list order is kept.
        assertEquals("748-OT|Baby monitor|2|21.95", second.getPartNum() + "|" + second.getProductName() + "|"
                + second.getQuantity() + "|" + second.getUSPrice());
    }

    /**
     * The price is taken as a string so that BigDecimal keeps its exact decimal digits.
     */
    private static Items.Item item(ObjectFactory factory, String partNum, String name, int quantity, String price) {
        Items.Item item = factory.createItemsItem();
        item.setPartNum(partNum);
        item.setProductName(name);
        item.setQuantity(quantity);
        item.setUSPrice(new BigDecimal(price));
        return item;
    }
}

/*
 * Registers the avail, price and quote factories in one helper context and round-trips a populated
 * object of each through XML. It checks that each factory refuses a null scope with a fixed
 * message. It also checks that a change summary records contained references unset after logging
 * starts as having been set. roundTrip is the shared path for the XML checks.
 */
package org.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;

import org.apache.tuscany.sdo.api.SDOUtil;
import org.example.avail.AvailFactory;
import org.example.avail.AvailQuote;
import org.example.avail.AvailRequest;
import org.example.avail.impl.AvailFactoryImpl;
import org.example.price.PriceFactory;
import org.example.price.PriceQuote;
import org.example.price.PriceRequest;
import org.example.price.PriceRequests;
import org.example.price.ShipAddress;
import org.example.price.impl.PriceFactoryImpl;
import org.example.quote.Quote;
import org.example.quote.QuoteFactory;
import org.example.quote.QuoteResponse;
import org.example.quote.impl.QuoteFactoryImpl;
import org.junit.Test;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.helper.HelperContext;

/** The avail, price and quote factories register their types and their objects survive XML. */
public class ExampleTypesXmlTest {

    /** Writes the object with the context's XMLHelper, reads it back and checks it equals the original. */
    private static DataObject roundTrip(HelperContext scope, Object object, String uri, String element) {
        String xml = scope.getXMLHelper().save((DataObject) object, uri, element);
        // A quick check that the root element was written under the requested name before parsing.
        assertTrue(xml, xml.contains(element));
        DataObject read = scope.getXMLHelper().load(xml).getRootObject();
        assertNotSame(object, read);
        // The equality helper compares values and contained children, so a dropped or altered
        // field in any nested object fails here, before the field checks in the caller.
        assertTrue(xml, scope.getEqualityHelper().equal((DataObject) object, read));
        return read;
    }

    @Test
    public void availPriceAndQuoteObjectsComeBackFromXml() {
        // All three factories register into the same scope, so one XMLHelper can load each of
        // their namespaces.
        HelperContext scope = SDOUtil.createHelperContext();
        AvailFactory.INSTANCE.register(scope);
        PriceFactory.INSTANCE.register(scope);
        QuoteFactory.INSTANCE.register(scope);

        AvailQuote availQuote = AvailFactory.INSTANCE.createAvailQuote();
        AvailRequest availRequest = AvailFactory.INSTANCE.createAvailRequest();
        availRequest.setWidgetId(BigInteger.valueOf(7));
        availRequest.setRequestedQuantity(3);
        availRequest.setQuantityAvail(true);
        availRequest.setShipDate("2008-04-01");
        availQuote.getAvailRequest().add(availRequest);
        AvailQuote availRead = (AvailQuote) roundTrip(scope, availQuote, AvailFactoryImpl.NAMESPACE_URI, "availQuote");
        AvailRequest requestRead = (AvailRequest) availRead.getAvailRequest().get(0);
        assertEquals(BigInteger.valueOf(7), requestRead.getWidgetId());
        assertEquals("2008-04-01", requestRead.getShipDate());

        PriceQuote priceQuote = PriceFactory.INSTANCE.createPriceQuote();
        priceQuote.setCustomerName("Ann");
        ShipAddress address = PriceFactory.INSTANCE.createShipAddress();
        address.setStreet("1 Main St");
        address.setCity("Fremont");
        address.setState("CA");
        address.setZip("94555");
        priceQuote.setShipAddress(address);
        PriceRequests priceRequests = PriceFactory.INSTANCE.createPriceRequests();
        PriceRequest priceRequest = PriceFactory.INSTANCE.createPriceRequest();
        priceRequest.setWidgetId(BigInteger.valueOf(7));
        priceRequest.setPrice(2.5f);
        priceRequests.getPriceRequest().add(priceRequest);
        priceQuote.setPriceRequests(priceRequests);
        // The price quote nests a ship address and a list wrapper holding one request, so the trip
        // covers two levels of containment.
        PriceQuote priceRead = (PriceQuote) roundTrip(scope, priceQuote, PriceFactoryImpl.NAMESPACE_URI, "priceQuote");
        assertEquals("94555", priceRead.getShipAddress().getZip());
        // A delta of 0 demands the exact float back; 2.5 is exactly representable, so its text
        // form must parse to the same value.
        assertEquals(2.5f, ((PriceRequest) priceRead.getPriceRequests().getPriceRequest().get(0)).getPrice(), 0f);

        Quote quote = QuoteFactory.INSTANCE.createQuote();
        quote.setName("Ann");
        quote.setAddress("1 Main St, Fremont");
        QuoteResponse response = QuoteFactory.INSTANCE.createQuoteResponse();
        response.setWidgetId(BigInteger.valueOf(7));
        response.setUnitPrice(2.5f);
        response.setRequestedQuantity(3);
        response.setFillOrder(true);
        response.setShipDate("2008-04-01");
        response.setTaxRate(0.08f);
        // The total is set directly; nothing here derives it from unit price, quantity or tax
        // rate. The delta of 0 below requires the stored float to come back bit for bit.
        response.setTotalCost(8.1f);
        quote.getQuoteResponse().add(response);
        Quote quoteRead = (Quote) roundTrip(scope, quote, QuoteFactoryImpl.NAMESPACE_URI, "quote");
        QuoteResponse responseRead = (QuoteResponse) quoteRead.getQuoteResponse().get(0);
        assertEquals(8.1f, responseRead.getTotalCost(), 0f);
        assertTrue(responseRead.isFillOrder());
    }

    @Test
    public void factoriesRejectANullScope() {
        // Each register call is wrapped so that the loop can try all three. fail throws an
        // AssertionError, which the catch for IllegalArgumentException does not take, so an
        // accepted null ends the test.
        Runnable[] registers = {
            () -> AvailFactory.INSTANCE.register(null),
            () -> PriceFactory.INSTANCE.register(null),
            () -> QuoteFactory.INSTANCE.register(null) };
        for (Runnable register : registers) {
            try {
                register.run();
                fail("a null scope was accepted");
            } catch (IllegalArgumentException expected) {
                assertEquals("Scope can not be null", expected.getMessage());
            }
        }
    }

    @Test
    public void unsettingAContainedReferenceIsLoggedAsSetBefore() {
        // Both contained references are set before logging begins, so the change summary sees only
        // the unsets.
        PriceQuote quote = PriceFactory.INSTANCE.createPriceQuote();
        quote.setShipAddress(PriceFactory.INSTANCE.createShipAddress());
        quote.setPriceRequests(PriceFactory.INSTANCE.createPriceRequests());
        DataGraph graph = SDOUtil.createDataGraph();
        // The quote must be the graph's root for the graph's change summary to track it.
        SDOUtil.setRootObject(graph, (DataObject) quote);
        ChangeSummary changes = graph.getChangeSummary();
        changes.beginLogging();
        quote.unsetShipAddress();
        quote.unsetPriceRequests();
        DataObject root = (DataObject) quote;
        // getOldValue returns the setting from before the first logged change; isSet true means
        // each reference was set at that point.
        assertTrue(changes.getOldValue(root, root.getInstanceProperty("shipAddress")).isSet());
        assertTrue(changes.getOldValue(root, root.getInstanceProperty("priceRequests")).isSet());
    }
}

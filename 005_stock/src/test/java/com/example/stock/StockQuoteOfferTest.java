/*
 * Marshals a StockQuoteOffer whose StockOffer has only a symbol set and checks the namespace and
 * the null price in the text. It then unmarshals the text to confirm that the unset fields come
 * back null.
 */
package com.example.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class StockQuoteOfferTest {

    @Test
    public void offerMarshalsInStockNamespaceAndNullPriceIsNil() throws Exception {
        StockOffer offer = new StockOffer();
        offer.setSymbol("IBM");
        StockQuoteOffer request = new StockQuoteOffer();
        request.setInput(offer);

        JAXBContext context = JAXBContext.newInstance(StockQuoteOffer.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(request, xml);
        String text = xml.toString();
        assertTrue(text, text.matches("(?s).*<(\\w+):stockQuoteOffer [^>]*xmlns:\\1=\"http://www.example.com/stock\".*"));
        // Expects an empty price element with nil set to true in some prefix; any attributes or
        // prefix around it are accepted.
        assertTrue(text, text.matches("(?s).*<price [^>]*:nil=\"true\"[^>]*/>.*"));

        // Cast straight to StockQuoteOffer, so the unmarshalled result is not wrapped in a
        // JAXBElement.
        StockQuoteOffer back = (StockQuoteOffer) context.createUnmarshaller().unmarshal(new StringReader(text));
        assertEquals("IBM", back.getInput().getSymbol());
        assertNull(back.getInput().getPrice());
        // Name was never set and must still be null after the round trip.
        assertNull(back.getInput().getName());
    }
}

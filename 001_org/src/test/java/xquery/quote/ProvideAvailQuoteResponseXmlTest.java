/*
 * Checks that a provideAvailQuoteResponse holding one AvailQuote with one AvailRequest is saved to
 * XML under the quote namespace and loaded back from it as an equal response with the same request
 * values.
 */
package xquery.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.apache.tuscany.sdo.api.SDOUtil;
import org.example.avail.AvailFactory;
import org.example.avail.AvailQuote;
import org.example.avail.AvailRequest;
import org.junit.Test;

import commonj.sdo.DataObject;
import commonj.sdo.helper.HelperContext;
import xquery.quote.impl.QuoteFactoryImpl;

/** The xquery quote factory registers its type and a filled response survives XML. */
public class ProvideAvailQuoteResponseXmlTest {

    @Test
    public void responseWithAvailQuoteComesBackFromXml() {
        HelperContext scope = SDOUtil.createHelperContext();
        // Registers the quote types, and the avail types they depend on, in this fresh scope so
        // its XMLHelper and EqualityHelper can handle the response.
        QuoteFactory.INSTANCE.register(scope);

        provideAvailQuoteResponse response = QuoteFactory.INSTANCE.createprovideAvailQuoteResponse();
        AvailQuote availQuote = AvailFactory.INSTANCE.createAvailQuote();
        AvailRequest request = AvailFactory.INSTANCE.createAvailRequest();
        request.setWidgetId(BigInteger.valueOf(42));
        request.setRequestedQuantity(5);
        // False is still an explicit value, so the set flag checked at the end has to survive the
        // round trip along with the value.
        request.setQuantityAvail(false);
        availQuote.getAvailRequest().add(request);
        response.setProvideAvailQuoteReturn(availQuote);

        // The XML text doubles as the failure message of the assertions below, so a failing run
        // shows the document that was read.
        String xml = scope.getXMLHelper().save((DataObject) response, QuoteFactoryImpl.NAMESPACE_URI, "provideAvailQuoteResponse");
        DataObject read = scope.getXMLHelper().load(xml).getRootObject();

        assertTrue(xml, read instanceof provideAvailQuoteResponse);
        // Compares the whole response tree, so any request property lost in the XML fails here,
        // before the single fields are checked.
        assertTrue(xml, scope.getEqualityHelper().equal((DataObject) response, read));
        AvailQuote quoteRead = ((provideAvailQuoteResponse) read).getProvideAvailQuoteReturn();
        AvailRequest requestRead = (AvailRequest) quoteRead.getAvailRequest().get(0);
        assertEquals(BigInteger.valueOf(42), requestRead.getWidgetId());
        assertEquals(5, requestRead.getRequestedQuantity());
        assertTrue(requestRead.isSetQuantityAvail());
    }
}

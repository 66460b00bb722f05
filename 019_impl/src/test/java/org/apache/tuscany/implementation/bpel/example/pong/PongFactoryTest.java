/*
 * Checks the pong factory. The first test registers it in a fresh helper context and saves a
 * request and a response as their own global elements. It loads each one back and compares the
 * text. The second test creates objects by type number and reaches "text" through the DataObject
 * interface.
 */
package org.apache.tuscany.implementation.bpel.example.pong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import commonj.sdo.DataObject;
import commonj.sdo.helper.HelperContext;
import commonj.sdo.helper.XMLHelper;

import org.apache.tuscany.implementation.bpel.example.pong.impl.PongFactoryImpl;
import org.apache.tuscany.sdo.util.SDOUtil;
import org.junit.Test;

public class PongFactoryTest {

    @Test
    public void requestAndResponseWrittenAsXmlReadBack() throws Exception {
        HelperContext context = SDOUtil.createHelperContext();
        PongFactory.INSTANCE.register(context);
        XMLHelper xml = context.getXMLHelper();

        PongRequest request = PongFactory.INSTANCE.createPongRequest();
        request.setText("ping");
        PongResponse response = PongFactory.INSTANCE.createPongResponse();
        response.setText("pong");

        // Save gives an XML string under the factory namespace and element name. Load parses that
        // string in the same context, and the root object is cast back to the generated interface.
        PongRequest requestBack = (PongRequest) xml.load(
                xml.save((DataObject) request, PongFactoryImpl.NAMESPACE_URI, "PongRequest")).getRootObject();
        PongResponse responseBack = (PongResponse) xml.load(
                xml.save((DataObject) response, PongFactoryImpl.NAMESPACE_URI, "PongResponse")).getRootObject();

        assertEquals("ping", requestBack.getText());
        assertEquals("pong", responseBack.getText());
    }

    @Test
    public void textIsReachedThroughTheDataObjectInterface() {
        // create(int) picks the class from the type number, here PONG_REQUEST. That gives a
        // DataObject without calling the typed create method.
        DataObject request = PongFactoryImpl.init().create(PongFactoryImpl.PONG_REQUEST);
        assertFalse(request.isSet("text"));
        request.setString("text", "ping");
        assertEquals("ping", ((PongRequest) request).getText());
        assertTrue(request.isSet("text"));
        // The PONG_RESPONSE number must produce an object whose type name is "PongResponse".
        assertEquals("PongResponse", PongFactoryImpl.init().create(PongFactoryImpl.PONG_RESPONSE).getType().getName());
    }
}

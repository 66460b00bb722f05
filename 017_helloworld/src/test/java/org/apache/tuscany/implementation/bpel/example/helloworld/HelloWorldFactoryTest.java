/*
 * Checks the hello factory through SDO helpers. The first test registers it in a fresh helper
 * context, saves a hello as the global element "hello" and reads it back. The second test sets and
 * unsets the message through the generic DataObject API. The third test expects register to reject
 * a null context with IllegalArgumentException.
 */
package org.apache.tuscany.implementation.bpel.example.helloworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import commonj.sdo.DataObject;
import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.implementation.bpel.example.helloworld.impl.HelloWorldFactoryImpl;
import org.apache.tuscany.sdo.util.SDOUtil;
import org.junit.Test;

public class HelloWorldFactoryTest {

    @Test
    public void helloWrittenAsXmlReadsBack() throws Exception {
        HelperContext context = SDOUtil.createHelperContext();
        // Registering puts the package into this context's type helper under its namespace, which
        // is what lets the XMLHelper of the same context find the hello type when loading.
        HelloWorldFactory.INSTANCE.register(context);
        hello greeting = HelloWorldFactory.INSTANCE.createhello();
        greeting.setMessage("Hello, world");

        String xml = context.getXMLHelper().save((DataObject) greeting, HelloWorldFactoryImpl.NAMESPACE_URI, "hello");
        hello back = (hello) context.getXMLHelper().load(xml).getRootObject();

        assertEquals("Hello, world", back.getMessage());
        assertEquals("hello", ((DataObject) back).getType().getName());
    }

    @Test
    public void messageIsReachedThroughTheDataObjectInterface() {
        DataObject greeting = (DataObject) HelloWorldFactory.INSTANCE.createhello();
        // A new object starts with its message unset. Setting it by the property name "message"
        // updates the value that getMessage reads.
        assertFalse(greeting.isSet("message"));
        greeting.setString("message", "hi");
        assertEquals("hi", ((hello) greeting).getMessage());
        assertTrue(greeting.isSet("message"));
        greeting.unset("message");
        // After unset, the typed getter returns null again.
        assertEquals(null, ((hello) greeting).getMessage());
    }

    @Test(expected = IllegalArgumentException.class)
    public void registerRefusesANullContext() {
        HelloWorldFactory.INSTANCE.register(null);
    }
}

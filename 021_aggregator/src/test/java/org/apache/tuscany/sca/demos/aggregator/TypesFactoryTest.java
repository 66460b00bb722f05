/*
 * Exercises the generated config and source types. A config holding a fully set source and an
 * empty one survives an XML round trip. Properties can be reached by name through the dynamic
 * DataObject API as well as through the typed getters. Elements from another namespace inside a
 * source are held in its wildcard and written out again.
 */
package org.apache.tuscany.sca.demos.aggregator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import commonj.sdo.DataObject;
import commonj.sdo.helper.HelperContext;
import commonj.sdo.helper.XMLHelper;

import org.apache.tuscany.sca.demos.aggregator.types.ConfigType;
import org.apache.tuscany.sca.demos.aggregator.types.SourceType;
import org.apache.tuscany.sca.demos.aggregator.types.TypesFactory;
import org.apache.tuscany.sca.demos.aggregator.types.impl.TypesFactoryImpl;
import org.apache.tuscany.sdo.util.SDOUtil;
import org.junit.Test;

public class TypesFactoryTest {

    @Test
    public void configWrittenAsXmlReadsBack() {
        HelperContext context = SDOUtil.createHelperContext();
        TypesFactory.INSTANCE.register(context);
        ConfigType config = TypesFactory.INSTANCE.createConfigType();
        SourceType source = TypesFactory.INSTANCE.createSourceType();
        source.setName("News");
        source.setAddress("http://localhost:8080/");
        source.setLastChecked("2008-01-02T03:04:05");
        source.setFeedAddress("http://localhost:8080/news.atom");
        source.setPopServer("localhost");
        source.setPopUsername("alice");
        source.setPopPassword("secret");
        source.setId("n1");
        source.setFeedType("atom");
        config.getSource().add(source);
        // A second source with nothing set. After loading it must still exist with a null name, so
        // the count below is 2.
        config.getSource().add(TypesFactory.INSTANCE.createSourceType());

        // Saved as root element config in the types namespace; the load in the same context yields
        // a ConfigType because the types were registered above.
        String xml = context.getXMLHelper().save((DataObject) config, TypesFactoryImpl.NAMESPACE_URI, "config");
        ConfigType back = (ConfigType) context.getXMLHelper().load(xml).getRootObject();

        assertEquals(2, back.getSource().size());
        SourceType first = (SourceType) back.getSource().get(0);
        assertEquals("News", first.getName());
        assertEquals("http://localhost:8080/", first.getAddress());
        assertEquals("2008-01-02T03:04:05", first.getLastChecked());
        assertEquals("http://localhost:8080/news.atom", first.getFeedAddress());
        assertEquals("localhost", first.getPopServer());
        assertEquals("alice", first.getPopUsername());
        assertEquals("secret", first.getPopPassword());
        assertEquals("n1", first.getId());
        assertEquals("atom", first.getFeedType());
        assertEquals(null, ((SourceType) back.getSource().get(1)).getName());
    }

    @Test
    public void propertiesAfterTheWildcardKeepTheirNames() {
        DataObject source = (DataObject) TypesFactory.INSTANCE.createSourceType();
        // The generated source type exposes 9 properties. The checks below set id, feedType and
        // popPassword by name and read them back through the typed getters, so name lookup and the
        // generated accessors must agree.
        assertEquals(9, source.getType().getProperties().size());
        source.setString("id", "n2");
        source.setString("feedType", "rss");
        source.setString("popPassword", "pw");
        SourceType typed = (SourceType) source;
        assertEquals("n2", typed.getId());
        assertEquals("rss", typed.getFeedType());
        assertEquals("pw", typed.getPopPassword());
        assertTrue(source.isSet("feedType"));
        // Unsetting feedType clears only that property: isSet turns false while id keeps its
        // value.
        source.unset("feedType");
        assertFalse(source.isSet("feedType"));
        assertEquals("n2", source.getString("id"));
    }

    @Test
    public void foreignElementsStayInTheWildcard() {
        HelperContext context = SDOUtil.createHelperContext();
        TypesFactory.INSTANCE.register(context);
        XMLHelper xml = context.getXMLHelper();
        // The source holds one element from its own namespace and one, note, from urn:extra, which
        // no source property declares.
        String in = "<t:config xmlns:t='" + TypesFactoryImpl.NAMESPACE_URI + "' xmlns:x='urn:extra'>"
                + "<t:source id='s1'><t:name>Mail</t:name><x:note>keep me</x:note></t:source></t:config>";

        SourceType source = (SourceType) ((ConfigType) xml.load(in).getRootObject()).getSource().get(0);
        assertEquals("Mail", source.getName());
        assertEquals("s1", source.getId());
        // The foreign element lands in the any sequence as its single entry, named by its local
        // name, while name and the id attribute still fill their typed properties.
        assertEquals(1, source.getAny().size());
        assertEquals("note", source.getAny().getProperty(0).getName());

        // Saving the source on its own must write the wildcard content back, so its text reappears
        // in the output.
        String out = xml.save((DataObject) source, TypesFactoryImpl.NAMESPACE_URI, "source");
        assertTrue(out, out.contains("keep me"));
    }
}

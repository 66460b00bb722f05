/*
 * Checks the generated sources request and response types. Each of the four messages is built,
 * written to XML and read back through one SDO helper context with its fields intact. A source
 * handed from one request to another is moved by SDO containment rather than shared. The helper
 * context is an instance field, and JUnit 4 makes a new test instance for each test method, so
 * registrations never carry over between tests.
 */
package org.apache.tuscany.sca.demos.aggregator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import commonj.sdo.DataObject;
import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.sca.demos.aggregator.sources.SourcesFactory;
import org.apache.tuscany.sca.demos.aggregator.sources.addAlertSource;
import org.apache.tuscany.sca.demos.aggregator.sources.addAlertSourceResponse;
import org.apache.tuscany.sca.demos.aggregator.sources.getAlertSources;
import org.apache.tuscany.sca.demos.aggregator.sources.getAlertSourcesResponse;
import org.apache.tuscany.sca.demos.aggregator.sources.impl.SourcesFactoryImpl;
import org.apache.tuscany.sca.demos.aggregator.types.ConfigType;
import org.apache.tuscany.sca.demos.aggregator.types.SourceType;
import org.apache.tuscany.sca.demos.aggregator.types.TypesFactory;
import org.apache.tuscany.sdo.util.SDOUtil;
import org.junit.Test;

public class SourcesFactoryTest {

    private final HelperContext context = SDOUtil.createHelperContext();

    /**
     * Saves the object as the root element with the given local name in the sources namespace,
     * then parses that string in the same context and returns its root. The caller's casts rely on
     * the types registered at the start of the first test.
     */
    private Object roundTrip(Object dataObject, String element) {
        String xml = context.getXMLHelper().save((DataObject) dataObject, SourcesFactoryImpl.NAMESPACE_URI, element);
        return context.getXMLHelper().load(xml).getRootObject();
    }

    @Test
    public void requestsAndResponsesWrittenAsXmlReadBack() {
        // Registration must come before any load, so that the XML helper maps the sources
        // namespace to the generated classes that are cast to below.
        SourcesFactory.INSTANCE.register(context);
        SourceType source = TypesFactory.INSTANCE.createSourceType();
        source.setName("News");
        source.setFeedAddress("http://localhost:8080/news.rss");
        source.setId("n1");
        source.setFeedType("rss");
        addAlertSource add = SourcesFactory.INSTANCE.createaddAlertSource();
        add.setParm(source);
        addAlertSourceResponse added = SourcesFactory.INSTANCE.createaddAlertSourceResponse();
        added.setParm("n1");
        getAlertSources get = SourcesFactory.INSTANCE.creategetAlertSources();
        get.setParm("all");
        // The response carries a whole config whose single source sets only the two mail fields,
        // and only those are checked after the trip.
        ConfigType config = TypesFactory.INSTANCE.createConfigType();
        SourceType mail = TypesFactory.INSTANCE.createSourceType();
        mail.setPopServer("localhost");
        mail.setPopUsername("alice");
        config.getSource().add(mail);
        getAlertSourcesResponse got = SourcesFactory.INSTANCE.creategetAlertSourcesResponse();
        got.setParm(config);

        SourceType sourceBack = ((addAlertSource) roundTrip(add, "addAlertSource")).getParm();
        assertEquals("News", sourceBack.getName());
        assertEquals("http://localhost:8080/news.rss", sourceBack.getFeedAddress());
        assertEquals("n1", sourceBack.getId());
        assertEquals("rss", sourceBack.getFeedType());
        assertEquals("n1", ((addAlertSourceResponse) roundTrip(added, "addAlertSourceResponse")).getParm());
        assertEquals("all", ((getAlertSources) roundTrip(get, "getAlertSources")).getParm());
        ConfigType configBack = ((getAlertSourcesResponse) roundTrip(got, "getAlertSourcesResponse")).getParm();
        assertEquals(1, configBack.getSource().size());
        SourceType mailBack = (SourceType) configBack.getSource().get(0);
        assertEquals("localhost", mailBack.getPopServer());
        assertEquals("alice", mailBack.getPopUsername());
    }

    @Test
    public void parmIsContainedAndMovesBetweenRequests() {
        // No context is registered here: containment comes from the generated types themselves.
        SourceType source = TypesFactory.INSTANCE.createSourceType();
        addAlertSource first = SourcesFactory.INSTANCE.createaddAlertSource();
        first.setParm(source);
        assertSame(first, ((DataObject) source).getContainer());
        addAlertSource second = SourcesFactory.INSTANCE.createaddAlertSource();
        // Setting parm on a second request moves the source. Its container becomes the second
        // request and the first request's parm is left null, since a contained object has one
        // container at a time.
        second.setParm(source);
        assertSame(second, ((DataObject) source).getContainer());
        assertNull(first.getParm());
    }
}

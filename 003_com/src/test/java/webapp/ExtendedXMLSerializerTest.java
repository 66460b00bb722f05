/*
 * Marshals a value with the extended XML serializer and compares the resulting text with an
 * expected string. The helper wraps each value as the single map entry value under a return root,
 * with category attributes on and a depth of three. One test walks a bean graph; the other an
 * array holding an SDO data object, a DOM document and null.
 */
package webapp;

import static org.junit.Assert.assertEquals;

import com.allavan.system.utility.XmlUtil;
import com.peldelia.ext.data.serialize.ExtendedXMLSerializer;
import com.peldelia.ext.data.serialize.SerializeOption;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.XSDHelper;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

/**
 * A call's result map written as the AJAX processor returns it (behind the licence): under
 * "return", with category attributes, three levels deep.
 */
public class ExtendedXMLSerializerTest {

	/**
	 * Each call builds its own serializer and option, so tests share no settings.
	 */
	private static String marshall(Object value) throws Exception {
		ExtendedXMLSerializer serializer = new ExtendedXMLSerializer();
		SerializeOption option = new SerializeOption();
		serializer.setOption(option);
		option.setCreateCategory(true);
		// In beanResult the referrer, three levels below the order, comes out as an empty element
		// with only its category and type, so its name is dropped.
		option.setDepth(3);
		Map<String, Object> rootValue = Collections.singletonMap("value", value);
		return serializer.marshallToString(rootValue, "return");
	}

	@Test
	public void beanResult() throws Exception {
		Customer referrer = new Customer();
		referrer.setName("Ann");
		Customer customer = new Customer();
		customer.setName("Bob");
		customer.setReferrer(referrer);
		Order order = new Order();
		order.setId(7);
		// The expected text shows the timestamp written back with seconds added.
		order.setPlaced(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-05-01 10:30"));
		order.setCustomer(customer);
		order.setTags(new String[] { "a" });
		// Attribute that every simple value carries in the expected text.
		String p = " __category=\"primeval\"";
		// Bean properties appear sorted by name (customer, id, placed, tags) rather than in field
		// order, and the tags array becomes a collection with one value element per item.
		assertEquals("<return><value __category=\"entity\" __type=\"webapp.Order\">"
				+ "<customer __category=\"entity\" __type=\"webapp.Customer\"><name" + p + ">Bob</name>"
				+ "<referrer __category=\"entity\" __type=\"webapp.Customer\" /><vip" + p + ">false</vip></customer>"
				+ "<id" + p + ">7</id><placed" + p + ">2024-05-01 10:30:00</placed>"
				+ "<tags __category=\"collection\"><value" + p + ">a</value></tags></value></return>", marshall(order));
	}

	@Test
	public void dataObjectAndXmlResults() throws Exception {
		// Defines the Note type at run time in the default helper, so DataFactory can create it on
		// the next line.
		XSDHelper.INSTANCE.define("<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema' targetNamespace='http://example.com/note'>"
				+ "<xsd:complexType name='Note'><xsd:sequence><xsd:element name='text' type='xsd:string'/></xsd:sequence>"
				+ "</xsd:complexType></xsd:schema>");
		DataObject note = DataFactory.INSTANCE.create("http://example.com/note", "Note");
		note.setString("text", "hi");
		// Expected: the array as a collection, the data object as an entity typed by namespace and
		// type name, the DOM document copied inside an xml value, and null as an empty value
		// element.
		Object[] results = { note, XmlUtil.parseString("<a x=\"1\"><b>2</b></a>"), null };
		assertEquals("<return><value __category=\"collection\">"
				+ "<value __category=\"entity\" __type=\"http://example.com/note.Note\"><text __category=\"primeval\">hi</text></value>"
				+ "<value __category=\"xml\"><a x=\"1\"><b>2</b></a></value><value /></value></return>", marshall(results));
	}
}

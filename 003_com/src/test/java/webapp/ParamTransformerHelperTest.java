/*
 * Converts parameter XML into a value of a requested Java type through the transformer helper, and
 * checks primitives, dates, beans, SDO data objects, arrays, lists and XML. Each parameter is a
 * param element whose optional __category and __type children steer the conversion. Its property
 * children pair a key with nested content, built by the property helper.
 */
package webapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.allavan.internal.sca.metadata.HttpServiceException;
import com.allavan.internal.sca.metadata.JavaType;
import com.allavan.system.utility.XmlUtil;
import com.peldelia.sca.http.service.transformer.ParamTransformerHelper;

import commonj.sdo.DataObject;
import commonj.sdo.helper.XSDHelper;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * AJAX call parameters (behind the licence) into values of the operation's parameter types.
 */
public class ParamTransformerHelperTest {

	/**
	 * Parses the text, passes its root element, and describes the target class with a JavaType.
	 */
	private static Object transform(String param, Class<?> type) {
		return ParamTransformerHelper.transform(XmlUtil.parseString(param).getDocumentElement(), new JavaType(type));
	}

	/**
	 * The content follows the key unchanged, so it can hold value elements or further properties
	 * for nesting.
	 */
	private static String property(String key, String content) {
		return "<property><key>" + key + "</key>" + content + "</property>";
	}

	@Test
	public void primitives() throws Exception {
		// A plain value needs no category; the text 42 becomes an int, compared here as a boxed
		// Integer.
		assertEquals(42, transform("<param><value>42</value></param>", int.class));
		// A timestamp given with seconds must equal the same instant parsed without them.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-05-01 10:30"),
				transform("<param><__category>primeval</__category><value>2024-05-01 10:30:00</value></param>", Date.class));
	}

	@Test
	public void entityIntoBean() {
		// The customer property nests its own properties to build a Customer, and the two tags
		// values fill a two-element String array.
		Order order = (Order) transform("<param><__category>entity</__category>" + property("id", "<value>7</value>")
				+ property("customer", property("name", "<value>Ann</value>") + property("vip", "<value>true</value>"))
				+ property("tags", "<value>a</value><value>b</value>") + "</param>", Order.class);
		assertEquals(7, order.getId());
		assertEquals("Ann", order.getCustomer().getName());
		assertTrue(order.getCustomer().isVip());
		assertArrayEquals(new String[] { "a", "b" }, order.getTags());
	}

	@Test
	public void entityIntoDataObject() {
		XSDHelper.INSTANCE.define("<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema' targetNamespace='http://example.com/shop'>"
				+ "<xsd:complexType name='Item'><xsd:sequence><xsd:element name='name' type='xsd:string'/>"
				+ "<xsd:element name='price' type='xsd:decimal'/></xsd:sequence></xsd:complexType></xsd:schema>");
		// __type names the SDO type as namespace dot type name; since BigDecimal equality counts
		// scale, the expected 1.50 shows the decimal text is kept with its two places.
		DataObject item = (DataObject) transform("<param><__type>http://example.com/shop.Item</__type>"
				+ property("name", "<value>pen</value>") + property("price", "<value>1.50</value>") + "</param>", DataObject.class);
		assertEquals("pen", item.getString("name"));
		assertEquals(new BigDecimal("1.50"), item.getBigDecimal("price"));
	}

	@Test
	public void collections() {
		// Without a category, repeated values fill an array of the requested component type: 1 and
		// 2.
		assertArrayEquals(new int[] { 1, 2 }, (int[]) transform("<param><value>1</value><value>2</value></param>", int[].class));
		// In a list, a bare value stays a String, while a value carrying __type becomes a bean of
		// that class, here a Customer named Bob.
		List<?> list = (List<?>) transform("<param><__category>collection</__category><value>plain</value>"
				+ "<value><__type>webapp.Customer</__type>" + property("name", "<value>Bob</value>") + "</value></param>", List.class);
		assertEquals("plain", list.get(0));
		assertEquals("Bob", ((Customer) list.get(1)).getName());
	}

	@Test
	public void xml() {
		// The xml category turns each property into an element named by its key under a root; a
		// String target yields that text and a Document target the parsed DOM, whose last child
		// prop2 holds 2.
		String param = "<param><__category>xml</__category>" + property("prop1", "<value>1</value>")
				+ property("prop2", property("sub", "<value>2</value>")) + "</param>";
		assertEquals("<root><prop1>1</prop1><prop2><sub>2</sub></prop2></root>", transform(param, String.class));
		assertEquals("2", ((Document) transform(param, Document.class)).getDocumentElement().getLastChild().getTextContent());
	}

	@Test
	public void unknownPropertyOrCategoryIsRefused() {
		// Order has no weight property and form is not a known category, so both must raise
		// HttpServiceException.
		for (String param : new String[] { "<param>" + property("weight", "<value>1</value>") + "</param>",
				"<param><__category>form</__category></param>" }) {
			try {
				transform(param, Order.class);
				fail(param);
			} catch (HttpServiceException e) {
				// expected
			}
		}
	}
}

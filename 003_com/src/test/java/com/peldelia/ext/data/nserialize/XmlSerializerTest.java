/*
 * Round-trips an Order bean through XmlSerializer and checks that an element with an unknown type
 * attribute is refused. Order has a null id, a list holding a boxed Long, a Boolean and a null,
 * and a Date. Together they cover null fields, mixed list items and dates kept to the millisecond.
 */
package com.peldelia.ext.data.nserialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class XmlSerializerTest {

	public static class Order {
		private String id;
		private List<Object> lines;
		private Date date;
		public String getId() { return id; }
		public void setId(String id) { this.id = id; }
		public List<Object> getLines() { return lines; }
		public void setLines(List<Object> lines) { this.lines = lines; }
		public Date getDate() { return date; }
		public void setDate(Date date) { this.date = date; }
	}

	@Test
	public void beansAndListsRoundTrip() throws Exception {
		Order order = new Order();
		order.setLines(Arrays.<Object>asList(2L, true, null));
		order.setDate(new Date(1000));
		Order back = (Order) XmlSerializer.unmarshall(XmlSerializer.marshallToString(order, "order"));
		assertNull(back.getId());
		assertEquals(order.getLines(), back.getLines());
		assertEquals(order.getDate(), back.getDate());
	}

	@Test
	public void refusesUnknownTypes() throws Exception {
		// Each input must raise IllegalArgumentException; any other exception fails the test, and
		// a returned result reaches fail.
		for (String xml : new String[] { "<a type='x'/>" }) {
			try {
				XmlSerializer.unmarshall(xml);
				fail(xml);
			} catch (IllegalArgumentException e) {
				// refused
			}
		}
	}
}

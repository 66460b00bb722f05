/*
 * Bean mixing a primitive id, a date, a nested customer and a string array, so one object
 * exercises each value category.
 */
package webapp;

import java.util.Date;

public class Order {
	private int id;
	private Date placed;
	private Customer customer;
	private String[] tags;

	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public Date getPlaced() { return placed; }
	public void setPlaced(Date placed) { this.placed = placed; }
	public Customer getCustomer() { return customer; }
	public void setCustomer(Customer customer) { this.customer = customer; }
	public String[] getTags() { return tags; }
	public void setTags(String[] tags) { this.tags = tags; }
}

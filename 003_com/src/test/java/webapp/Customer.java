/*
 * Plain bean whose referrer is another customer, so serializer tests can nest beans and observe
 * where depth stops.
 */
package webapp;

public class Customer {
	private String name;
	private boolean vip;
	private Customer referrer;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public boolean isVip() { return vip; }
	public void setVip(boolean vip) { this.vip = vip; }
	public Customer getReferrer() { return referrer; }
	public void setReferrer(Customer referrer) { this.referrer = referrer; }
}

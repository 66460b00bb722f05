/*
 * Declares a single-method contract for receiving orders passed as plain strings.
 */
package supplychain.retailer;

public interface Retailer {
    void submitOrder(final String order);
}

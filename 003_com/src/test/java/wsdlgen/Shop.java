/*
 * Two operations: place returns an Order; cancel takes only an id.
 */
package wsdlgen;

public interface Shop {

    Order place(int count, String customer, String[] tags, Order order);

    void cancel(String id);
}

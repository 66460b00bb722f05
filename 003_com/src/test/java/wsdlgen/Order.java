/*
 * Plain bean holding an order's id, quantity and City; no setter checks its value.
 */
package wsdlgen;

import wsdlgen.places.City;

public class Order {

    private String id;
    /**
     * A primitive int, so an unset quantity reads as 0, never null.
     */
    private int quantity;
    private City city;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }
}

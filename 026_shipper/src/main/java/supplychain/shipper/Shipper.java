/*
 * Declares a one-method contract that accepts a seller string and returns nothing.
 */
package supplychain.shipper;

public interface Shipper {
    void processShipment(String seller);
}

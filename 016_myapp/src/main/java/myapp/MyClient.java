/*
 * Declares a one-method contract whose operation takes no arguments and returns nothing.
 */
package myapp;

public interface MyClient {

    public void aClientMethod();
}

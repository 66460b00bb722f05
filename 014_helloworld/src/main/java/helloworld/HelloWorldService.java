/*
 * Declares a contract mapping a caller-supplied name to a greeting string.
 */
package helloworld;

public interface HelloWorldService {
    String getGreetings(String name);
}

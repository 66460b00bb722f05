package helloworld;

/**
 * Greets a person by name.
 */
public interface HelloWorld {
    void sayHello(String name);
}

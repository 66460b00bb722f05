package helloworld;

import org.osoa.sca.annotations.Service;

/**
 * Prints the greeting for the given name.
 */
@Service(HelloWorld.class)
public class HelloWorldImpl implements HelloWorld {

    public void sayHello(String name) {
        System.out.println("Hello " + name);
    }
}

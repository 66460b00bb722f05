/*
 * Starts an embedded SCA domain from a composite file, greets through two service lookups, and
 * always closes the domain afterwards.
 */
package helloworld;

import org.apache.tuscany.sca.host.embedded.SCADomain;

public class HelloWorldClient {

    public static void main(String[] args) throws Exception {
        SCADomain scaDomain = SCADomain.newInstance("helloworld/helloworld.composite");
        try {
            HelloWorld helloworld1 = scaDomain.getService(HelloWorld.class, "HelloWorldComponent");
            helloworld1.sayHello("alex");

            // The "component/service" form picks a named service of the component.
            HelloWorld helloworld2 = scaDomain.getService(HelloWorld.class, "HelloWorldComponent2/HelloWorld2");
            helloworld2.sayHello("alex");
        } finally {
            // Runs even if a lookup or call throws.
            scaDomain.close();
        }
    }
}

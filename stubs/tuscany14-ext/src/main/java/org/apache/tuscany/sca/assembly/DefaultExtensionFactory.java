/*
 * Stand-in for the assembly extension factory, which Tuscany 1.4 does not have (later releases do):
 * a model factory that is created and added to the model factories, and that nothing asks for.
 */
package org.apache.tuscany.sca.assembly;

public class DefaultExtensionFactory {

    public DefaultExtensionFactory() {
    }
}

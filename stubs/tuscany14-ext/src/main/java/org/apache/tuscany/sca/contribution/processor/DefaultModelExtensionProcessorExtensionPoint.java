/*
 * Stand-in for the model extension processor extension point, which no served Tuscany release has:
 * an extension point created over the extension point registry.
 */
package org.apache.tuscany.sca.contribution.processor;

import org.apache.tuscany.sca.core.ExtensionPointRegistry;

public class DefaultModelExtensionProcessorExtensionPoint {

    private final ExtensionPointRegistry registry;

    public DefaultModelExtensionProcessorExtensionPoint(ExtensionPointRegistry registry) {
        this.registry = registry;
    }
}

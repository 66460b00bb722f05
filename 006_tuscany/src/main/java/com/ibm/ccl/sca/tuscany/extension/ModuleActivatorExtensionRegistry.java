package com.ibm.ccl.sca.tuscany.extension;

import java.util.ArrayList;
import java.util.List;

/**
 * The module activator extensions read from the extension registry, in the
 * order they were added.
 */
public class ModuleActivatorExtensionRegistry {

    private final List<ModuleActivatorExtension> extensions = new ArrayList<ModuleActivatorExtension>();

    public void add(ModuleActivatorExtension extension) {
        extensions.add(extension);
    }

    public List<ModuleActivatorExtension> getExtensions() {
        return extensions;
    }
}

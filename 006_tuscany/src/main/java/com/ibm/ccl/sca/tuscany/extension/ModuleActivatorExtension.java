package com.ibm.ccl.sca.tuscany.extension;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * A module activator contributed to the moduleActivator extension point: a
 * moduleActivator configuration element naming the activator class.
 */
public class ModuleActivatorExtension {

    /*
     * Attribute of the configuration element holding the activator class
     */
    public static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$

    private final IConfigurationElement element;

    public ModuleActivatorExtension(IConfigurationElement element) {
        this.element = element;
    }

    /**
     * Creates a new instance of the contributed activator class, loaded by the
     * contributing plug-in.
     * 
     * @return the activator
     * @throws CoreException
     *             if the class cannot be loaded or instantiated
     */
    public Object createModuleActivator() throws CoreException {
        return element.createExecutableExtension(ATTRIBUTE_CLASS);
    }
}

package com.ibm.ccl.sca.tuscany;

import com.ibm.ccl.sca.tuscany.extension.ModuleActivatorExtension;
import com.ibm.ccl.sca.tuscany.extension.ModuleActivatorExtensionRegistry;
import com.ibm.cic.licensing.common.LicenseCheck;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin class for com.ibm.ccl.sca.tuscany
 */
public class Activator extends AbstractUIPlugin {

    /**
     * The plugin ID.
     */
    public static final String PLUGIN_ID = "com.ibm.ccl.sca.tuscany"; //$NON-NLS-1$

    private static Activator plugin;
    
    private ModuleActivatorExtensionRegistry moduleActivatorExtensionRegistry;

    /**
     * Get the singleton reference to this plugin.
     * 
     * @return Plugin
     */
    public static Activator getInstance() {
        // Before start or after stop, this builds and keeps an instance the framework did not
        // start. A later start replaces it with the started one.
        if (plugin == null) {
            plugin = new Activator();
        }
        return plugin;
    }
    
    public ModuleActivatorExtensionRegistry getModuleActivatorExtensionRegistry() {
        if (moduleActivatorExtensionRegistry == null) {
            moduleActivatorExtensionRegistry = new ModuleActivatorExtensionRegistry();
            // The registry is filled once, on first access. Later calls return the same contents
            // without rereading the extension registry.
            new ModuleActivatorExtensionRegistryReader(moduleActivatorExtensionRegistry).readRegistry();
        }
        return moduleActivatorExtensionRegistry;
    }

    /* 
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext )
     */
    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);
        
        // Called after super.start, so the plugin passed in is already initialised.
        LicenseCheck.requestLicense( this, "com.ibm.ccl.sca", "1.0.0" ); //$NON-NLS-1$ //$NON-NLS-2$
        
        // The field is set only after super.start and the licence request return, so if either
        // throws, getDefault keeps its earlier value.
        plugin = this;
    }

    /* 
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext )
     */
    @Override
    public void stop(BundleContext context) throws Exception {
        // Cleared before super.stop, so getDefault returns null for the rest of shutdown and
        // afterwards.
        plugin = null;
        super.stop(context);
    }

    /**
     * Get the default Plugin
     * 
     * @return Plugin
     */
    public static Activator getDefault() {
        return plugin;
    }

    class BaseRegistryReader {
        /**
         * (Currently) simple superclass for extension registry readers
         */
        public BaseRegistryReader() {
            super();
        }

        /**
         * Read configuration elements of specified extension id and type,
         * passing each one to readElement.
         * 
         * @param extensionPointId -
         *            extension point id
         */
        public void readRegistry(String extensionPointId) {
            IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
            IExtensionPoint point = extensionRegistry.getExtensionPoint(Activator.PLUGIN_ID, extensionPointId);
            // An extension point that is not declared yields no elements, so the registry stays
            // empty.
            if (point == null) {
                return;
            }
            IConfigurationElement[] elements = point.getConfigurationElements();
            for (int i = 0; i < elements.length; i++) {
                readElement(elements[i]);
            }
        }

        /**
         * Handle the configuration element. For the supported extension points, the subclasses should
         * implement this to ensure that the configuration element should be of the expected type, before
         * handling it.
         * 
         * @param element --
         *            configuration element
         */
        protected void readElement(IConfigurationElement element) {
        }
    }

    /**
     * Reader for extensions contributing custom ModuleActivators
     */
    class ModuleActivatorExtensionRegistryReader extends BaseRegistryReader {

        protected static final String EXTENSION_POINT_ID = "moduleActivator"; //$NON-NLS-1$
        protected static final String ELEMENT_MODULE_ACTIVATOR = "moduleActivator"; //$NON-NLS-1$

        protected ModuleActivatorExtensionRegistry registry;

        /**
         * Construct me and provide the registry to put the results.
         * 
         * @param registry
         */
        public ModuleActivatorExtensionRegistryReader(ModuleActivatorExtensionRegistry registry) {
            super();
            this.registry = registry;
        }

        /** Process the module activator definitions. */
        public void readRegistry() {
            super.readRegistry(EXTENSION_POINT_ID);
        }

        /**
         * Process the configuration element of a contributing ModuleActivator.
         * 
         * @param element --
         *            configuration element
         */
        @Override
        protected void readElement(IConfigurationElement element) {
            // The element name and the extension point id share the value "moduleActivator" but
            // are checked separately. Elements with any other name are skipped.
            if (element.getName().equals(ELEMENT_MODULE_ACTIVATOR)) {
                ModuleActivatorExtension moduleActivatorExtension = new ModuleActivatorExtension(element);
                registry.add(moduleActivatorExtension);
            }
        }
    }

}

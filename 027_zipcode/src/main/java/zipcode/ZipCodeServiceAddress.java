/*
 * Wraps the runtime's web-service binding provider factory in a delegate that rewrites the SOAP
 * address of one WSDL port just before a reference provider is built. start swaps the wrapper in
 * for the original, which the wrapper keeps and forwards every call to. Service providers pass
 * through unchanged.
 */
package zipcode;

import javax.wsdl.extensions.soap.SOAPAddress;
import javax.xml.namespace.QName;

import org.apache.tuscany.sca.binding.ws.WebServiceBinding;
import org.apache.tuscany.sca.core.ExtensionPointRegistry;
import org.apache.tuscany.sca.core.ModuleActivator;
import org.apache.tuscany.sca.provider.BindingProviderFactory;
import org.apache.tuscany.sca.provider.ProviderFactoryExtensionPoint;
import org.apache.tuscany.sca.provider.ReferenceBindingProvider;
import org.apache.tuscany.sca.provider.ServiceBindingProvider;
import org.apache.tuscany.sca.runtime.RuntimeComponent;
import org.apache.tuscany.sca.runtime.RuntimeComponentReference;
import org.apache.tuscany.sca.runtime.RuntimeComponentService;

/**
 * Lets the system property zipcode.service.url give the address of the zip-code web service
 * (service ZipCodeService of ZipCodeService.wsdl) in place of the soap:address in the WSDL.
 * Tuscany starts it with each domain (META-INF/services/org.apache.tuscany.sca.core.ModuleActivator);
 * the property is read when the domain starts its web-service references.
 */
public class ZipCodeServiceAddress implements ModuleActivator {

    public static final String PROPERTY = "zipcode.service.url";
    /**
     * readdress acts only on bindings whose service QName equals this one, in both namespace and
     * local part.
     */
    static final QName SERVICE = new QName("http://zipcode", "ZipCodeService");

    @SuppressWarnings("unchecked")
    public void start(ExtensionPointRegistry registry) {
        ProviderFactoryExtensionPoint factories = registry.getExtensionPoint(ProviderFactoryExtensionPoint.class);
        final BindingProviderFactory<WebServiceBinding> ws =
            (BindingProviderFactory<WebServiceBinding>) factories.getProviderFactory(WebServiceBinding.class);
        // With no web-service binding factory registered there is nothing to wrap, and the
        // addresses stay as the WSDL gives them.
        if (ws == null) {
            return;
        }
        // The original is removed and the wrapper added in its place. getModelType forwards to the
        // original, so the wrapper registers under that same model type.
        factories.removeProviderFactory(ws);
        factories.addProviderFactory(new BindingProviderFactory<WebServiceBinding>() {
            public Class<WebServiceBinding> getModelType() {
                return ws.getModelType();
            }

            public ReferenceBindingProvider createReferenceBindingProvider(RuntimeComponent component,
                    RuntimeComponentReference reference, WebServiceBinding binding) {
                // The binding is changed in place before the original factory sees it, so the
                // provider it builds targets the new address.
                readdress(binding);
                return ws.createReferenceBindingProvider(component, reference, binding);
            }

            public ServiceBindingProvider createServiceBindingProvider(RuntimeComponent component,
                    RuntimeComponentService service, WebServiceBinding binding) {
                return ws.createServiceBindingProvider(component, service, binding);
            }
        });
    }

    public void stop(ExtensionPointRegistry registry) {
    }

    private static void readdress(WebServiceBinding binding) {
        // Read each time a reference provider is created rather than once in start, so a value set
        // after the module starts still applies. When the property is unset, nothing changes.
        String url = System.getProperty(PROPERTY);
        if (url == null || !SERVICE.equals(binding.getServiceName())) {
            return;
        }
        // Every SOAPAddress extension on the port gets the URL; other extensibility elements are
        // left alone.
        for (Object element : binding.getPort().getExtensibilityElements()) {
            if (element instanceof SOAPAddress) {
                ((SOAPAddress) element).setLocationURI(url);
            }
        }
    }
}

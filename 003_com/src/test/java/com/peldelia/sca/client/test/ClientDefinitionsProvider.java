/*
 * Reads client-definitions.xml from the class path with the SCA definitions processor taken from
 * the extension registry, parsing the file again on every getSCADefinition call.
 */
package com.peldelia.sca.client.test;

import java.net.URI;
import java.net.URL;

import org.apache.tuscany.sca.contribution.processor.URLArtifactProcessor;
import org.apache.tuscany.sca.contribution.processor.URLArtifactProcessorExtensionPoint;
import org.apache.tuscany.sca.core.ExtensionPointRegistry;
import org.apache.tuscany.sca.definitions.SCADefinitions;
import org.apache.tuscany.sca.provider.SCADefinitionsProvider;
import org.apache.tuscany.sca.provider.SCADefinitionsProviderException;

/**
 * Gives the SCA runtime the definitions of the client tests: the policy set
 * {http://test.peldelia.com/client}clientAuthentication, a basic authentication.
 */
public class ClientDefinitionsProvider implements SCADefinitionsProvider {

	private final URLArtifactProcessor<SCADefinitions> processor;

	@SuppressWarnings("unchecked")
	public ClientDefinitionsProvider(ExtensionPointRegistry registry) {
		// The processor is looked up once, when the runtime builds the provider; the cast from the
		// extension point's processor is unchecked, hence the suppression.
		processor = (URLArtifactProcessor<SCADefinitions>) registry.getExtensionPoint(URLArtifactProcessorExtensionPoint.class).getProcessor(SCADefinitions.class);
	}

	public SCADefinitions getSCADefinition() throws SCADefinitionsProviderException {
		try {
			URL url = getClass().getClassLoader().getResource("client-definitions.xml");
			// The contribution argument is null and the URI is just the relative file name; any
			// exception from the lookup, the URI or the parse is rethrown wrapped in
			// SCADefinitionsProviderException.
			return processor.read(null, new URI("client-definitions.xml"), url);
		} catch (Exception e) {
			throw new SCADefinitionsProviderException(e);
		}
	}
}

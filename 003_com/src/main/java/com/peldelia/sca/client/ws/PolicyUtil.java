package com.peldelia.sca.client.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.tuscany.sca.core.DefaultExtensionPointRegistry;
import org.apache.tuscany.sca.core.ExtensionPointRegistry;
import org.apache.tuscany.sca.definitions.SCADefinitions;
import org.apache.tuscany.sca.policy.PolicySet;
import org.apache.tuscany.sca.provider.SCADefinitionsProvider;
import org.apache.tuscany.sca.provider.SCADefinitionsProviderExtensionPoint;

/**
 * Finds policy sets by name in the SCA definitions that the SCA runtime loads at its start: those
 * of every definitions provider on the class path (the runtime's extensions and the
 * application's own).
 */
public class PolicyUtil {

	private static List<PolicySet> definedPolicySets;

	/**
	 * The names are separated by commas or blanks, each a QName as <code>{namespace}name</code>
	 * or a bare name matched on the local part. Null or blank names give an empty list; a name
	 * that no definitions hold throws.
	 */
	public static List<PolicySet> getPolicySets(String policySetsNames) throws Exception {
		List<PolicySet> policySets = new ArrayList<PolicySet>();
		if (policySetsNames == null || policySetsNames.trim().length() == 0) {
			return policySets;
		}
		for (String name : policySetsNames.trim().split("[,\\s]+")) {
			QName qName = QName.valueOf(name);
			PolicySet found = null;
			for (PolicySet policySet : getDefinedPolicySets()) {
				QName defined = policySet.getName();
				if (defined.getLocalPart().equals(qName.getLocalPart())
						&& (qName.getNamespaceURI().length() == 0 || qName.getNamespaceURI().equals(defined.getNamespaceURI()))) {
					found = policySet;
					break;
				}
			}
			if (found == null) {
				throw new IllegalArgumentException("No SCA definitions hold the policy set '" + name + "'.");
			}
			policySets.add(found);
		}
		return policySets;
	}

	private static synchronized List<PolicySet> getDefinedPolicySets() throws Exception {
		if (definedPolicySets == null) {
			List<PolicySet> policySets = new ArrayList<PolicySet>();
			ExtensionPointRegistry registry = new DefaultExtensionPointRegistry();
			SCADefinitionsProviderExtensionPoint providers = registry.getExtensionPoint(SCADefinitionsProviderExtensionPoint.class);
			for (SCADefinitionsProvider provider : providers.getSCADefinitionsProviders()) {
				SCADefinitions definitions = provider.getSCADefinition();
				if (definitions != null) {
					policySets.addAll(definitions.getPolicySets());
				}
			}
			definedPolicySets = policySets;
		}
		return definedPolicySets;
	}
}

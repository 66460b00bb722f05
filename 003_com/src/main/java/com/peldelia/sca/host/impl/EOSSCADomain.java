package com.peldelia.sca.host.impl;

import com.allavan.sca.host.IServiceInvoker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.tuscany.sca.assembly.Component;
import org.apache.tuscany.sca.assembly.ComponentService;
import org.apache.tuscany.sca.assembly.Composite;
import org.apache.tuscany.sca.contribution.Contribution;
import org.apache.tuscany.sca.contribution.service.ContributionService;
import org.apache.tuscany.sca.core.assembly.CompositeActivator;
import org.apache.tuscany.sca.host.embedded.impl.EmbeddedSCADomain;
import org.apache.tuscany.sca.interfacedef.java.JavaInterface;
import org.osoa.sca.ServiceRuntimeException;

/**
 * The embedded SCA domain of the product, to which contributions are added and from which they
 * are removed while it runs. A contribution's URI is its URL.
 */
public class EOSSCADomain extends EmbeddedSCADomain {

	private final Map<String, Contribution> contributions = new LinkedHashMap<String, Contribution>();

	public EOSSCADomain(ClassLoader runtimeClassLoader, String domainURI) {
		super(runtimeClassLoader, domainURI);
	}

	/**
	 * Reads the contribution at the URL, then builds, activates and starts its deployable
	 * composites in the domain.
	 */
	public synchronized void addContribution(URL contributionURL) {
		String uri = contributionURL.toString();
		try {
			ContributionService contributionService = getContributionService();
			Contribution contribution = contributionService.contribute(uri, contributionURL, false);
			contributions.put(uri, contribution);

			CompositeActivator activator = getCompositeActivator();
			for (Composite deployable : contribution.getDeployables()) {
				getDomainComposite().getIncludes().add(deployable);
				buildComposite(deployable);
			}
			for (Composite deployable : contribution.getDeployables()) {
				activator.activate(deployable);
				activator.start(deployable);
				for (Component component : deployable.getComponents()) {
					SCAModelManager.addComponent(component.getName(), contributionURL);
				}
			}
		} catch (Exception e) {
			throw new ServiceRuntimeException("Add contribution '" + uri + "' error.", e);
		}
	}

	/**
	 * Stops and deactivates the composites of the contribution at the URL and removes it. A URL
	 * that was not added is ignored.
	 */
	public synchronized void removeContribution(URL contributionURL) {
		String uri = contributionURL.toString();
		Contribution contribution = contributions.remove(uri);
		if (contribution == null) {
			return;
		}
		try {
			CompositeActivator activator = getCompositeActivator();
			for (Composite deployable : contribution.getDeployables()) {
				activator.stop(deployable);
				activator.deactivate(deployable);
				getDomainComposite().getIncludes().remove(deployable);
				for (Component component : deployable.getComponents()) {
					SCAModelManager.removeComponent(component.getName());
				}
			}
			getContributionService().remove(uri);
		} catch (Exception e) {
			throw new ServiceRuntimeException("Remove contribution '" + uri + "' error.", e);
		}
	}

	/**
	 * For IServiceInvoker, an invoker of the operations of the service named "component" or
	 * "component/service": each call reaches the service's Java interface method of that name.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <B> B getService(Class<B> businessInterface, final String serviceName) {
		if (businessInterface != IServiceInvoker.class) {
			return super.getService(businessInterface, serviceName);
		}
		int slash = serviceName.indexOf('/');
		Component component = getComponentManager().getComponent(slash == -1 ? serviceName : serviceName.substring(0, slash));
		final Class<?> type = component == null ? null : serviceInterface(component, slash == -1 ? null : serviceName.substring(slash + 1));
		if (type == null) {
			throw new ServiceRuntimeException("Service not found: " + serviceName);
		}
		final Object service = super.getService(type, serviceName);
		return (B) new IServiceInvoker() {
			public Object[] invoke(String operationName, Object[] args) throws Exception {
				int count = args == null ? 0 : args.length;
				for (Method method : type.getMethods()) {
					if (method.getName().equals(operationName) && method.getParameterTypes().length == count) {
						try {
							Object result = method.invoke(service, args);
							return method.getReturnType() == void.class ? new Object[0] : new Object[] { result };
						} catch (InvocationTargetException e) {
							throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
						}
					}
				}
				throw new NoSuchMethodException("No operation '" + operationName + "' taking " + count + " arguments in service " + serviceName);
			}
		};
	}

	private static Class<?> serviceInterface(Component component, String name) {
		for (ComponentService service : component.getServices()) {
			if ((name == null || name.equals(service.getName())) && service.getInterfaceContract().getInterface() instanceof JavaInterface) {
				return ((JavaInterface) service.getInterfaceContract().getInterface()).getJavaClass();
			}
		}
		return null;
	}

	/**
	 * Removes every contribution still added and stops the runtime.
	 */
	@Override
	public synchronized void close() {
		List<String> uris = new ArrayList<String>(contributions.keySet());
		for (String uri : uris) {
			try {
				removeContribution(new URL(uri));
			} catch (Exception e) {
				// the others are still removed
			}
		}
		try {
			stop();
		} catch (Exception e) {
			throw new ServiceRuntimeException("Stop the SCA domain error.", e);
		}
		super.close();
	}
}

package com.ibm.ccl.sca.tuscany;

import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

import org.apache.tuscany.sca.contribution.Contribution;
import org.apache.tuscany.sca.contribution.ContributionFactory;
import org.apache.tuscany.sca.contribution.ModelFactoryExtensionPoint;
import org.apache.tuscany.sca.contribution.resolver.ClassReference;
import org.apache.tuscany.sca.contribution.resolver.ModelResolver;
import org.apache.tuscany.sca.contribution.resolver.ModelResolverExtensionPoint;

/**
 * Model resolver of a contribution loaded by TuscanyModelHelper. Like
 * Tuscany's contribution resolver, it hands each model whose type has a
 * resolver in the model resolver extension point on to that resolver (WSDL
 * definitions to the WSDL resolver, composites to the composite resolver),
 * and keeps the other models read from the contribution. It resolves class
 * references through the class loader of the contribution's location, whose
 * parent is the application class loader.
 */
public class MyModelResolverImpl implements ModelResolver {

	/*
	 * Classloader of application classes
	 */
	private final ClassLoader applicationClassLoader;
	/*
	 * Classloader of the contribution's base location
	 */
	private URLClassLoader baseLocationURLClassLoader;

	/*
	 * Models added to this resolver, each keyed by itself (the models define
	 * equals on their names)
	 */
	private final Map<Object, Object> models = new HashMap<Object, Object>();

	private final ModelResolverExtensionPoint resolverExtensions;
	private final ModelFactoryExtensionPoint modelFactories;
	/*
	 * Contribution given to the resolvers of the model types: its resolver is
	 * this one, so that the models they look up or add (the schemas of a WSDL
	 * document) come back here
	 */
	private final Contribution contribution;
	/*
	 * Resolvers of the model types, each made once, by its class
	 */
	private final Map<Class<?>, ModelResolver> resolvers = new HashMap<Class<?>, ModelResolver>();

	public MyModelResolverImpl(ClassLoader applicationClassLoader, ModelResolverExtensionPoint resolverExtensions,
			ModelFactoryExtensionPoint modelFactories) {
		this.applicationClassLoader = applicationClassLoader;
		this.resolverExtensions = resolverExtensions;
		this.modelFactories = modelFactories;
		this.contribution = modelFactories.getFactory(ContributionFactory.class).createContribution();
		this.contribution.setModelResolver(this);
	}

	public void setBaseLocationURLClassLoader(URLClassLoader baseLocationURLClassLoader) {
		this.baseLocationURLClassLoader = baseLocationURLClassLoader;
	}

	/*
	 * The resolver of the model's type, made on first use with the
	 * constructor every Tuscany model resolver has; null for class
	 * references, which this resolver loads itself, and for models of a type
	 * with no resolver
	 */
	private ModelResolver getModelResolver(Object model) {
		Class<? extends ModelResolver> resolverClass = model instanceof ClassReference ? null : resolverExtensions
				.getResolver(model.getClass());
		if (resolverClass == null) {
			return null;
		}
		ModelResolver resolver = resolvers.get(resolverClass);
		if (resolver == null) {
			try {
				resolver = resolverClass.getConstructor(Contribution.class, ModelFactoryExtensionPoint.class)
						.newInstance(contribution, modelFactories);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			resolvers.put(resolverClass, resolver);
		}
		return resolver;
	}

	public void addModel(Object resolved) {
		ModelResolver resolver = getModelResolver(resolved);
		if (resolver != null) {
			resolver.addModel(resolved);
		} else {
			models.put(resolved, resolved);
		}
	}

	public Object removeModel(Object resolved) {
		ModelResolver resolver = getModelResolver(resolved);
		return resolver != null ? resolver.removeModel(resolved) : models.remove(resolved);
	}

	/**
	 * Returns the added model equal to the unresolved one; a class reference
	 * not added is resolved by loading its class. A model of a type with a
	 * resolver is resolved by that resolver; anything else is returned
	 * unresolved.
	 */
	public <T> T resolveModel(Class<T> modelClass, T unresolved) {
		Object resolved = models.get(unresolved);
		if (resolved != null) {
			return modelClass.cast(resolved);
		}
		if (unresolved instanceof ClassReference) {
			String className = ((ClassReference) unresolved).getClassName();
			ClassLoader loader = baseLocationURLClassLoader != null ? baseLocationURLClassLoader : applicationClassLoader;
			try {
				return modelClass.cast(new ClassReference(Class.forName(className, true, loader)));
			} catch (ClassNotFoundException e) {
				return unresolved;
			} catch (NoClassDefFoundError e) {
				return unresolved;
			}
		}
		ModelResolver resolver = getModelResolver(unresolved);
		return resolver != null ? resolver.resolveModel(modelClass, unresolved) : unresolved;
	}
}

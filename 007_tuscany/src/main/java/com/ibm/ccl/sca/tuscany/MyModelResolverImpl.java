package com.ibm.ccl.sca.tuscany;

import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

import org.apache.tuscany.sca.contribution.resolver.ClassReference;
import org.apache.tuscany.sca.contribution.resolver.ModelResolver;

/**
 * Model resolver of a contribution loaded by TuscanyModelHelper. It keeps the
 * models read from the contribution, and resolves class references through
 * the class loader of the contribution's location, whose parent is the
 * application class loader.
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

	public MyModelResolverImpl(ClassLoader applicationClassLoader) {
		this.applicationClassLoader = applicationClassLoader;
	}

	public void setBaseLocationURLClassLoader(URLClassLoader baseLocationURLClassLoader) {
		this.baseLocationURLClassLoader = baseLocationURLClassLoader;
	}

	public void addModel(Object resolved) {
		models.put(resolved, resolved);
	}

	public Object removeModel(Object resolved) {
		return models.remove(resolved);
	}

	/**
	 * Returns the added model equal to the unresolved one; a class reference
	 * not added is resolved by loading its class. Anything else is returned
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
		return unresolved;
	}
}

package com.allavan.internal.sca.metadata;

import org.apache.tuscany.sca.assembly.Component;

/**
 * An implementation type that gives its own introspector.
 */
public interface IComponentIntrospectorCreater {

	IComponentIntrospector createComponentIntrospector(Component component, String serviceName);
}

package com.peldelia.emf.core.process;

import org.eclipse.emf.ecore.EObject;

/**
 * A variable is typed by one of: a primitive type name, a Java class name (any type), or a model
 * (data object) type.
 */
public interface TVariable extends EObject {

	String getName();

	boolean isIsArray();

	String getPrimitiveType();

	String getAnyType();

	String getModelType();
}

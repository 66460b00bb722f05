/*
 * A mutable ITypeMetaData holding an entity name, a Java class name, a mode and an array flag;
 * each field starts false or null until its setter runs, and values are stored as given.
 */
package com.peldelia.ext.runtime.metadata;

import com.allavan.runtime.metadata.ITypeMetaData;

public class TypeMetaData implements ITypeMetaData {

	private boolean array;

	private String entityName;

	private String javaClassName;

	private TypeMode mode;

	public boolean isArray() {
		return array;
	}

	public void setArray(boolean array) {
		this.array = array;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public String getJavaClassName() {
		return javaClassName;
	}

	public void setJavaClassName(String javaClassName) {
		this.javaClassName = javaClassName;
	}

	public TypeMode getMode() {
		return mode;
	}

	public void setMode(TypeMode mode) {
		this.mode = mode;
	}
}

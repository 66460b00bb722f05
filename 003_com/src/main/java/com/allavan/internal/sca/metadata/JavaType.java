/*
 * Describes the type of a Java parameter or result; arrays are judged by their component type, and
 * a StaticSDOType looked up once in the constructor supplies data-object detection and the entity
 * name.
 */
package com.allavan.internal.sca.metadata;

import commonj.sdo.DataObject;

/**
 * The type of a Java method's parameter or result.
 */
public class JavaType implements IType {

	private final Class typeClass;

	private final StaticSDOType sdoType;

	public JavaType(Class typeClass) {
		this.typeClass = typeClass;
		this.sdoType = new StaticSDOType(typeClass);
	}

	public Class getTypeClass() {
		return typeClass;
	}

	public String getTypeName() {
		return typeClass.getCanonicalName();
	}

	public boolean isArray() {
		return typeClass.isArray();
	}

	public boolean isPrimitive() {
		// For example int[] and BigDecimal count as primitive, since int is primitive and
		// BigDecimal is a Number.
		Class type = typeClass.isArray() ? typeClass.getComponentType() : typeClass;
		return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
				|| type == Boolean.class || type == Character.class || type == java.util.Date.class;
	}

	public boolean isDataObject() {
		Class type = typeClass.isArray() ? typeClass.getComponentType() : typeClass;
		// The SDO lookup already used the component type, so an array of a generated data object
		// class counts too.
		return sdoType.isStatic() || DataObject.class.isAssignableFrom(type);
	}

	public String getDataObjectType() {
		return sdoType.getEntityName();
	}
}

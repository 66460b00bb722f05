package com.allavan.internal.sca.metadata;

import commonj.sdo.DataObject;
import commonj.sdo.Type;
import commonj.sdo.helper.TypeHelper;

/**
 * Tells whether a Java type is a static SDO type, one generated for a data object type and
 * registered with SDO, and gives that type's entity name ("uri.Name").
 */
public class StaticSDOType {

	private Type type;

	public StaticSDOType(Class typeClass) {
		if (typeClass != null && !typeClass.isPrimitive() && typeClass != DataObject.class) {
			Type sdoType = TypeHelper.INSTANCE.getType(typeClass.isArray() ? typeClass.getComponentType() : typeClass);
			if (sdoType != null && !sdoType.isDataType()) {
				type = sdoType;
			}
		}
	}

	public boolean isStatic() {
		return type != null;
	}

	public String getEntityName() {
		return type == null ? null : type.getURI() + "." + type.getName();
	}
}

package com.peldelia.ext.data.sdo.type;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The primitive type names a business-logic variable carries, and their Java types.
 */
public class EOSDataTypes {

	private static final Map<String, Class<?>> javaTypes = new HashMap<String, Class<?>>();

	static {
		javaTypes.put("boolean", boolean.class);
		javaTypes.put("byte", byte.class);
		javaTypes.put("char", char.class);
		javaTypes.put("short", short.class);
		javaTypes.put("int", int.class);
		javaTypes.put("long", long.class);
		javaTypes.put("float", float.class);
		javaTypes.put("double", double.class);
		javaTypes.put("string", String.class);
		javaTypes.put("date", Date.class);
		javaTypes.put("decimal", BigDecimal.class);
		javaTypes.put("integer", BigInteger.class);
	}

	/**
	 * The Java type of a primitive type name, in any letter case; an unknown name throws.
	 */
	public static Class<?> toJavaType(String typeName) {
		Class<?> javaType = javaTypes.get(typeName.toLowerCase());
		if (javaType == null) {
			throw new IllegalArgumentException("unknown primitive type '" + typeName + "'");
		}
		return javaType;
	}
}

package com.allavan.system.utility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ClassUtil {

	/**
	 * Calls the public method of the class whose parameters take the arguments: a static method
	 * on the class itself, an instance method on a new instance of it. An exception the method
	 * throws is thrown as it is.
	 */
	public static Object invokeMethod(Class<?> clazz, String methodName, Object[] args) throws Exception {
		for (Method method : clazz.getMethods()) {
			if (method.getName().equals(methodName) && accepts(method.getParameterTypes(), args)) {
				Object target = Modifier.isStatic(method.getModifiers()) ? null : clazz.newInstance();
				try {
					return method.invoke(target, args);
				} catch (InvocationTargetException e) {
					Throwable cause = e.getCause();
					if (cause instanceof Exception) {
						throw (Exception) cause;
					}
					throw e;
				}
			}
		}
		throw new NoSuchMethodException(clazz.getName() + "." + methodName);
	}

	private static boolean accepts(Class<?>[] types, Object[] args) {
		if (types.length != args.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			if (args[i] != null && !box(types[i]).isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}

	private static Class<?> box(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == int.class) return Integer.class;
		if (type == long.class) return Long.class;
		if (type == boolean.class) return Boolean.class;
		if (type == double.class) return Double.class;
		if (type == float.class) return Float.class;
		if (type == short.class) return Short.class;
		if (type == byte.class) return Byte.class;
		return Character.class;
	}
}

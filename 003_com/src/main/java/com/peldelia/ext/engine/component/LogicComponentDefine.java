/*
 * Builds a name-keyed table of operations from business-logic models. Each operation carries
 * parameter and result variables adapted from the model's inputs and outputs. Each adapter
 * resolves its Java type once, when it is built, so a bad type name fails the whole construction.
 */
package com.peldelia.ext.engine.component;

import com.allavan.engine.core.IVariable;
import com.peldelia.emf.core.process.TBusinessLogic;
import com.peldelia.emf.core.process.TVariable;
import com.peldelia.ext.data.sdo.type.EOSDataTypes;

import commonj.sdo.DataObject;

import java.lang.reflect.Array;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The operations of a logic component: one per public business logic, named after it.
 */
public class LogicComponentDefine {

	private final Map<String, Operation> operations = new LinkedHashMap<String, Operation>();

	/**
	 * A business logic with no inputs or outputs gets a zero-length array. A repeated name
	 * replaces the earlier operation but keeps the first one's position in the map.
	 */
	public LogicComponentDefine(TBusinessLogic[] bizs) throws ClassNotFoundException {
		for (TBusinessLogic biz : bizs) {
			IVariable[] parameters = biz.getInputs() == null ? new IVariable[0] : variables(biz.getInputs().getInput());
			IVariable[] results = biz.getOutputs() == null ? new IVariable[0] : variables(biz.getOutputs().getOutput());
			operations.put(biz.getName(), new Operation(biz.getName(), parameters, results));
		}
	}

	/**
	 * The operation of that name, or null.
	 */
	public Operation getOperation(String name) {
		return operations.get(name);
	}

	/**
	 * The list holds model variables; each element is cast to `TVariable`.
	 */
	private static IVariable[] variables(List<?> list) throws ClassNotFoundException {
		IVariable[] variables = new IVariable[list.size()];
		for (int i = 0; i < variables.length; i++) {
			variables[i] = new Variable((TVariable) list.get(i));
		}
		return variables;
	}

	/**
	 * A variable typed by its primitive type name, else its Java class, else its model type.
	 */
	private static class Variable implements IVariable {

		private final TVariable variable;

		private final Class<?> typeClass;

		/**
		 * The primitive type name wins, then the Java class name, loaded and initialized through
		 * the context class loader. With neither, the type is `DataObject`; `modelType` never
		 * picks the class. An unknown primitive name throws `IllegalArgumentException`.
		 */
		Variable(TVariable variable) throws ClassNotFoundException {
			this.variable = variable;
			Class<?> type;
			if (notEmpty(variable.getPrimitiveType())) {
				type = EOSDataTypes.toJavaType(variable.getPrimitiveType());
			} else if (notEmpty(variable.getAnyType())) {
				type = Class.forName(variable.getAnyType(), true, Thread.currentThread().getContextClassLoader());
			} else {
				type = DataObject.class;
			}
			// A zero-length array gives the array class, so "int" with `isArray` becomes `int[]`
			// and `getTypeName` returns "int[]".
			this.typeClass = variable.isIsArray() ? Array.newInstance(type, 0).getClass() : type;
		}

		public String getTypeName() {
			return typeClass.getCanonicalName();
		}

		public Class getTypeClass() {
			return typeClass;
		}

		public boolean isArray() {
			return variable.isIsArray();
		}

		public boolean isPrimitive() {
			return notEmpty(variable.getPrimitiveType());
		}

		/**
		 * True exactly when the constructor fell back to `DataObject`: both the primitive and the
		 * Java type names are empty.
		 */
		public boolean isDataObject() {
			return !isPrimitive() && !notEmpty(variable.getAnyType());
		}

		public String getDataObjectType() {
			return variable.getModelType();
		}

		private static boolean notEmpty(String value) {
			return value != null && value.length() > 0;
		}
	}
}

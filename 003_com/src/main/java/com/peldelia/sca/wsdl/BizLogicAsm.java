/*
 * Generates a Java interface at runtime whose abstract methods mirror a set of business-logic
 * definitions. getBizLogicClass writes the class bytes, using getMethodDesc to build one JVM
 * method descriptor per definition, and defines the class in a fresh loader. While building
 * descriptors it records parameter and return type mappings in ComponentDataObjectType, keyed by
 * service and method name.
 */
package com.peldelia.sca.wsdl;

import com.peldelia.asm1.ClassWriter;
import com.peldelia.asm1.Constants;
import com.peldelia.emf.core.process.TBusinessLogic;
import com.peldelia.emf.core.process.TInputs;
import com.peldelia.emf.core.process.TOutputs;
import com.peldelia.emf.core.process.TVariable;
import com.peldelia.ext.data.sdo.type.EOSDataTypes;
import com.peldelia.ext.sca.serialize.ComponentDataObjectType;

import commonj.sdo.DataObject;

import org.eclipse.emf.common.util.EList;

public class BizLogicAsm extends ClassLoader implements Constants {

	public BizLogicAsm(ClassLoader parent) {
		super(parent);
	}

	public static Class getBizLogicClass(String serviceName, TBusinessLogic[] bizLogics)
			throws Exception {

		// 将 . 替换为 _
		if (serviceName.indexOf(".") > 0) {
			serviceName = serviceName.replace('.', '_');
		}
		ClassWriter cw = null;
		cw = new ClassWriter(false);
		// class file version 45.3, public abstract interface
		cw.visit(V1_1, ACC_PUBLIC + ACC_INTERFACE + ACC_ABSTRACT, serviceName, "java/lang/Object",
				null, null);

		ComponentDataObjectType.addServiceComponentMapping(serviceName, serviceName);
		
		for (TBusinessLogic bizLogic : bizLogics) {
			String desc = getMethodDesc(serviceName, bizLogic);
			String methodName = bizLogic.getName();
			cw.visitMethod(ACC_PUBLIC + ACC_ABSTRACT, methodName, desc, null,
					null);
		}

		byte[] code = cw.toByteArray();
		// Each call uses a new loader whose parent is the thread context loader, so the same
		// service name can be defined again without a duplicate-class error.
		return new BizLogicAsm(Thread.currentThread()
				.getContextClassLoader()).defineClass(serviceName, code, 0,
				code.length);
	}
	
	/**
	 * Builds a descriptor such as "(ILcommonj/sdo/DataObject;)[Ljava/lang/Object;" for an input
	 * mapped to int, a model-typed input, and a non-empty output list.
	 */
	private static String getMethodDesc(String serviceName,TBusinessLogic logic) throws Exception {
		StringBuffer sb = new StringBuffer();
		sb.append("(");
		TInputs inputs = logic.getInputs();
		if(inputs!=null) {
			EList inputList = inputs.getInput();
			if(inputList!=null&&inputList.size()>0) {
				for(int i=0,size=inputList.size();i<size;i++) {
					TVariable v = (TVariable)inputList.get(i);
					// An array input is "[" followed by its element descriptor, e.g. "[I" for int.
					if(v.isIsArray()) {
						sb.append("[");
					}
					String primitiveType = v.getPrimitiveType();
					if(primitiveType!=null&&primitiveType.length()>0) {
						Class typeClass = EOSDataTypes.toJavaType(primitiveType);
						// 追加基本类型的描述符
						sb.append(getTypeDesc(typeClass));
					} else {
						String anyType = v.getAnyType();
						if(anyType!=null&&anyType.length()>0) {
							sb.append(getTypeDesc(Class.forName(anyType)));
						}else{
							// An input with neither a primitive type nor an any type becomes
							// DataObject. Its model type is recorded under the parameter position
							// as a string.
							String modelType = v.getModelType();
							sb.append(getTypeDesc(DataObject.class));
							ComponentDataObjectType.addComponentType(serviceName, logic.getName(),
									String.valueOf(i), modelType);
						}	
					}	
				}
			}
		}
		sb.append(")");	
		// 处理outputs
		TOutputs outputs = logic.getOutputs();
		// Null outputs and an empty output list both give a void return.
		if (outputs == null) {
			sb.append("V");
		} else {
			EList outputList = outputs.getOutput();
			if (outputList != null && outputList.size() > 0) {
				// Outputs are recorded under negative indexes, the first as "-1" and the next as
				// "-2". The method itself returns Object[] however many outputs there are.
				for (int i = 0, size = outputList.size(),index=-1; i < size; i++) {
					TVariable v = (TVariable) outputList.get(i);
					
					String modelType = v.getModelType();
					boolean isArray = v.isIsArray();
					if(modelType!=null&&modelType.length()>0) {
						ComponentDataObjectType.addComponentType(serviceName, logic.getName(), String.valueOf(index), modelType);
						ComponentDataObjectType.addComponentReturnType(serviceName, logic.getName(),
								String.valueOf(index), DataObject.class.getName(), String.valueOf(isArray));
					} else {
						String type = v.getPrimitiveType();
						if(type!=null&&type.length()>0) {
							Class clazz = EOSDataTypes.toJavaType(type);	
							ComponentDataObjectType.addComponentReturnType(serviceName, logic.getName(),
									String.valueOf(index), clazz.getName(), String.valueOf(isArray));
						} else {
							ComponentDataObjectType.addComponentReturnType(serviceName, logic.getName(),
									String.valueOf(index), v.getAnyType(), String.valueOf(isArray));
						}
					}
					index--;
				}
				sb.append(getTypeDesc(Object[].class));
			} else {
				sb.append("V");
			}
		}
		return sb.toString();
	}

	public static String getTypeDesc(Class clazz) {
		String result = null;
		if (clazz.isPrimitive()) {
			result = getSimpleTypeDesc(clazz);
		} else if (clazz.isArray()) {
			// Class.getName of an array is already in descriptor form apart from dots, so
			// "[Ljava.lang.String;" becomes "[Ljava/lang/String;".
			result = clazz.getName();
			result = result.replace('.', '/');
		} else {
			String className = clazz.getName();
			result = "L" + className.replace('.', '/') + ";";
		}
		return result;
	}

	/**
	 * Maps the eight primitive types to their one-letter codes; any other class gets the "L...;"
	 * object form.
	 */
	public static String getSimpleTypeDesc(Class clazz) {
		String result = null;
		if (clazz == boolean.class) {
			result = "Z";
		} else if (clazz == char.class) {
			result = "C";
		} else if (clazz == byte.class) {
			result = "B";
		} else if (clazz == short.class) {
			result = "S";
		} else if (clazz == int.class) {
			result = "I";
		} else if (clazz == float.class) {
			result = "F";
		} else if (clazz == long.class) {
			result = "J";
		} else if (clazz == double.class) {
			result = "D";
		} else {
			String className = clazz.getName();
			result = "L" + className.replace('.', '/') + ";";
		}
		return result;
	}

}

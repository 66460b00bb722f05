/*
 * Describes the operations of a component implemented by a plain Java class by reflecting over the
 * methods that class declares itself. getOperations picks the single public method with the
 * requested name and parameter count. getAllOperations returns every public declared method whose
 * name appears in the service interface. JavaOperation turns a Method into its name plus JavaType
 * lists for its parameters and return value.
 */
package com.peldelia.sca.http.service.meta;

import com.allavan.internal.sca.metadata.HttpServiceException;
import com.allavan.internal.sca.metadata.IComponentIntrospector;
import com.allavan.internal.sca.metadata.IOperation;
import com.allavan.internal.sca.metadata.IType;
import com.allavan.internal.sca.metadata.JavaType;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.apache.tuscany.sca.assembly.Component;
import org.apache.tuscany.sca.assembly.ComponentService;
import org.apache.tuscany.sca.implementation.java.JavaImplementation;
import org.apache.tuscany.sca.interfacedef.Operation;

public class JavaImplementationComponentIntrospector implements IComponentIntrospector {

    private Component component;
    
    private JavaImplementation implementation;
    
    
    private Class implementsClass;

    /**
     * 
     * @param component
     */
    public JavaImplementationComponentIntrospector(Component component) {
        this.component = component;
        implementation = (JavaImplementation)component.getImplementation();
        // 初始化类型描述 Type
        implementsClass = implementation.getJavaClass();
   
    }

    public IOperation[] getOperations(String serviceName, String operateName,int paramsLength) {
    	List<IOperation> result = new ArrayList<IOperation>();
        // getDeclaredMethods leaves out inherited methods, so an operation defined only in a
        // superclass is not found.
        Method[] methods = implementsClass.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            // Overloads are told apart only by parameter count, so two public methods with the
            // same name and the same number of parameters both match.
            if (Modifier.isPublic(method.getModifiers())&& method.getName().equals(operateName)&& method.getParameterTypes().length == paramsLength) {                
                result.add(new JavaOperation(method));
            }
        }
        // Ambiguity is an error, not a choice: save(String) and save(Integer) both match "save"
        // with paramsLength 1 and produce "find 2 operations".
        if(result.size()>1){
        	 throw new HttpServiceException("find "+result.size()+" operations for component name '"+component.getName()
             	+"' ,service name '"+serviceName+"' ,operate name '"+operateName+"', operate params length is "+ paramsLength);
        }
        // serviceName does not filter the methods; it appears only in the messages.
        if(result.size()==1){
        	return result.toArray(new IOperation[result.size()] );
        }else{
        	 throw new HttpServiceException("cannot find operation for component name '"+component.getName()
              	+"' ,service name '"+serviceName+"' ,operate name '"+operateName+"', operate params length is "+ paramsLength);
        }
    }

    public static class JavaOperation implements IOperation {

        private String name;

        private IType[] paramTypes;

        private IType[] returnTypes;

        /**
         * @param method
         */
        public JavaOperation(Method method) {
            name = method.getName();

            Class[] paramClasses = method.getParameterTypes();
            paramTypes = new IType[paramClasses.length];
            for (int i = 0, length = paramClasses.length; i < length; i++) {
                paramTypes[i] = new JavaType(paramClasses[i]);
            }

            Class returnClass = method.getReturnType();
            // A void method gets no return type.
            if (returnClass != void.class) {
                // A non-void method yields exactly one return type.
                returnTypes = new IType[] {
                    new JavaType(returnClass)
                };
            } else {
                returnTypes = new IType[0];
            }
        }

        public IType[] getParamTypes() {
            return paramTypes;
        }

        public IType[] getReturnTypes() {
            return returnTypes;
        }

        public String getName() {
            return name;
        }

    }

	public IOperation[] getAllOperations(ComponentService componentService) {
		List<String> operationNames = new ArrayList<String>();
		List<Operation>  operations = componentService.getInterfaceContract().getInterface().getOperations();
		for(Operation operation : operations){
			operationNames.add(operation.getName());
		}
		List<IOperation> result = new ArrayList<IOperation>();
        Method[] methods = implementsClass.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            // Unlike getOperations, this keeps every overload with a matching name. An interface
            // operation with no matching method is left out of the result instead of causing an
            // error.
            if (Modifier.isPublic(method.getModifiers())) {               
            	if(!operationNames.contains(method.getName())) continue;
                result.add(new JavaOperation(method));
            }
        }
		// The order follows getDeclaredMethods, which the JDK does not guarantee.
		return result.toArray(new IOperation[result.size()] );
	}

}

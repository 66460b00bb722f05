/*
 * Describes the operations of a component whose implementation is an EOSImplementation, using the
 * logic component definition found by the implementation's name. The constructor resolves that
 * definition once. getOperations and getAllOperations then read operations from it and wrap each
 * one in EOSOperation, which turns the operation's parameter and return variables into EOSType
 * objects. EOSType takes its type details from the variable, except that a static SDO class
 * overrides the data object name and flag.
 */
package com.peldelia.sca.http.service.meta;

import com.allavan.engine.component.ILogicComponent;
import com.allavan.engine.core.IVariable;
import com.allavan.internal.sca.metadata.HttpServiceException;
import com.allavan.internal.sca.metadata.IComponentIntrospector;
import com.allavan.internal.sca.metadata.IOperation;
import com.allavan.internal.sca.metadata.IType;
import com.allavan.internal.sca.metadata.StaticSDOType;
import com.peldelia.ext.engine.component.LogicComponentDefine;
import com.peldelia.ext.engine.component.LogicComponentFactory;
import com.peldelia.ext.engine.component.Operation;
import com.peldelia.sca.implementation.EOSImplementation;

import java.util.ArrayList;
import java.util.List;

import org.apache.tuscany.sca.assembly.Component;
import org.apache.tuscany.sca.assembly.ComponentService;

public class EOSImplementationComponentIntrospector  implements IComponentIntrospector{
    private Component component;

    /**
     * Set in the constructor and read by every lookup below; once the constructor returns it has a
     * value.
     */
    private LogicComponentDefine define;

    /**
     * @param component
     */
    public EOSImplementationComponentIntrospector(Component component) {
        this.component = component;
        // 初始化类型描述 Type
        String componentName = ((EOSImplementation)component.getImplementation()).getName();
        ILogicComponent logicComponent =LogicComponentFactory.create(componentName);
        // A missing logic component makes construction fail, so an introspector never exists
        // without a definition.
        if(logicComponent==null){
        	throw new HttpServiceException("cannot find EOSImplementation for component name '"+componentName+"'");
        }
        define = (LogicComponentDefine)logicComponent.getDefine();
      
    }

    public IOperation[] getOperations(String serviceName, String operateName,int paramsLength) {
    	
    	// At most one operation is returned, because the definition is looked up by name alone;
    	// serviceName appears only in the error message.
    	IOperation[] result = new IOperation[1];
        Operation operation = define.getOperation(operateName);
        // The parameter count must equal paramsLength exactly; e.g. an operation with two
        // parameters asked for with three values is reported as not found.
        if(operation != null && operation.getParameterTypes().length == paramsLength){
            result[0] =new EOSOperation(operation);
        }else{
        	throw new HttpServiceException("cannot find operation for component name '"+component.getName()
        			+"' ,service name '"+serviceName+"' ,operate name '"+operateName+"', operate params length is "+ paramsLength);
        }
         
        return result;
    }

    /**
     * Captures an operation's name and types once, at construction.
     */
    public static class EOSOperation implements IOperation {

        private String name;

        private IType[] paramTypes;

        private IType[] returnTypes;

        /**
         * @param operation
         */
        public EOSOperation(Operation operation) {
            name= operation.getName();

            // Variables are wrapped in order, so paramTypes[i] describes the i-th parameter.
            IVariable[] vars = operation.getParameterTypes();
            paramTypes = new IType[vars.length];
            for (int i = 0; i < vars.length; i++) {
                paramTypes[i] = new EOSType(vars[i]);
            }

            IVariable[] returnVars = operation.getReturnTypes();
            returnTypes = new IType[returnVars.length];
            for (int i = 0; i < returnVars.length; i++) {
                returnTypes[i] = new EOSType(returnVars[i]);
            }
        }

        public String getName() {
            return name;
        }

        public IType[] getParamTypes() {
            return paramTypes;
        }

        public IType[] getReturnTypes() {
            return returnTypes;
        }

    }

    /**
     * Combines the variable's own metadata with a StaticSDOType built from the variable's Java
     * class.
     */
    public static class EOSType implements IType {

        private IVariable variable;

        private StaticSDOType sdoType;

        /**
         * @param variable
         */
        public EOSType(IVariable variable) {
            this.variable = variable;
            this.sdoType = new StaticSDOType(variable.getTypeClass());
        }

        public String getDataObjectType() {
        	// When the class is a static SDO type, its entity name is returned instead of the
        	// variable's declared data object type.
        	if(sdoType.isStatic()){
        		return sdoType.getEntityName();
        	}
            return  variable.getDataObjectType();
          
        }

        public Class getTypeClass() {
            return variable.getTypeClass();
        }

        public String getTypeName() {
            return variable.getTypeName();
        }

        public boolean isArray() {
            return variable.isArray();
        }

        public boolean isDataObject() {
        	// A static SDO class is reported as a data object whatever the variable says.
        	if(sdoType.isStatic()){
        		return true;
        	}
            return variable.isDataObject();
        }

        public boolean isPrimitive() {
            return variable.isPrimitive();
        }
    }

	public IOperation[] getAllOperations(ComponentService componentService) {
		List<String> operationNames = new ArrayList<String>();
		// Operation names come from the service's interface contract, while their definitions come
		// from the logic component; the two are matched by name only.
		List<org.apache.tuscany.sca.interfacedef.Operation>  operations = componentService.getInterfaceContract().getInterface().getOperations();
		for(org.apache.tuscany.sca.interfacedef.Operation operation : operations){
			operationNames.add(operation.getName());
		}
		
		if(operationNames==null){
			return new IOperation[0];
		}
		// One slot per interface operation, filled in the interface's order.
		IOperation[] result = new IOperation[operationNames.size()];
		int i=0;
		for(String name:operationNames){
			Operation operation = define.getOperation(name);
			// Every interface operation must exist in the definition; a single missing one fails
			// the whole call.
			if(operation == null){
				throw new HttpServiceException("cannot find operation for component name '"+component.getName()+"' ,operate name '"+name+"'");
			}
			result[i]  = new EOSOperation(operation);
			i++;
		}
		return result;
	}

}

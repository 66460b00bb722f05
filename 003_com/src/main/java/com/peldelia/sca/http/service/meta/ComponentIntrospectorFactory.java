/*
 * Chooses an IComponentIntrospector for an SCA component by the kind of implementation it has: a
 * Java class, an EOSImplementation, a composite, or an implementation that creates its own
 * introspector. For a composite, it follows the matching service to the promoted inner component
 * and repeats the choice there. This recursion goes on until it reaches a component whose
 * implementation is not a composite.
 */
package com.peldelia.sca.http.service.meta;

import com.allavan.internal.sca.metadata.HttpServiceException;
import com.allavan.internal.sca.metadata.IComponentIntrospector;
import com.allavan.internal.sca.metadata.IComponentIntrospectorCreater;
import com.peldelia.sca.implementation.EOSImplementation;

import java.util.List;

import org.apache.tuscany.sca.assembly.Component;
import org.apache.tuscany.sca.assembly.ComponentService;
import org.apache.tuscany.sca.assembly.Composite;
import org.apache.tuscany.sca.assembly.CompositeService;
import org.apache.tuscany.sca.assembly.Implementation;
import org.apache.tuscany.sca.implementation.java.JavaImplementation;
import org.osoa.sca.ServiceRuntimeException;

public class ComponentIntrospectorFactory {

    public static IComponentIntrospector createComponentIntrospector(Component component, String serviceName) {
    	
    	if (component == null){
    		throw new HttpServiceException("cannot find ComponentIntrospector,because component is null");
    	}
    	
        Implementation implementation = component.getImplementation();
        
        // The tests run in order and the first match wins, which matters only if an implementation
        // satisfies more than one.
        if(implementation instanceof JavaImplementation){
            return new JavaImplementationComponentIntrospector(component);
        }else if(implementation instanceof EOSImplementation) {
            return new EOSImplementationComponentIntrospector(component);
        }else if (implementation instanceof Composite) {
        	return getCompositeComponentIntrospector(component, serviceName);
            
        }else if (implementation instanceof IComponentIntrospectorCreater) {
        	IComponentIntrospectorCreater creater = (IComponentIntrospectorCreater)implementation;
            return creater.createComponentIntrospector(component, serviceName);
        }
        
        throw new HttpServiceException("cannot find ComponentIntrospector　for component '"+implementation.getClass().getName()+"'");
        
    }
    
    
    
	private static IComponentIntrospector getCompositeComponentIntrospector(Component component, String serviceName) {
		List<ComponentService> componentServices = component.getServices();
		for (ComponentService componentService : componentServices) {
			// A null serviceName matches whichever service is listed first, so that service's
			// promoted component is used.
			if(serviceName ==null || serviceName.equals(componentService.getName())){
				// The cast expects a composite component's service to be a CompositeService;
				// getPromotedComponent gives the inner component that does the work.
				CompositeService compositeService = (CompositeService)componentService.getService();
				if (compositeService != null){
					
					// The name is prefixed before the recursive call, e.g. "orderService" becomes
					// "$promoted$.orderService". If the promoted component is itself a composite,
					// this prefixed name is what gets compared with its service names.
					if(serviceName !=null) serviceName = "$promoted$."+serviceName;
					
					return createComponentIntrospector(compositeService.getPromotedComponent(), serviceName);
				}else{
					// A matching service with no definition ends the search, so later services are
					// not tried and the exception below is thrown.
					break; // 找不到service定义
				}
			}
		}
		// Also thrown when no service name matches or the component has no services.
		throw new ServiceRuntimeException("Composite service not found: " + component.getName());
	}
	
}

package com.peldelia.sca.host.impl.interceptor;

import com.peldelia.sca.host.impl.AbstractInterceptor;

import java.util.List;

import org.apache.tuscany.sca.assembly.Contract;
import org.apache.tuscany.sca.invocation.InvocationChain;
import org.apache.tuscany.sca.runtime.RuntimeComponent;
import org.apache.tuscany.sca.runtime.RuntimeComponentReference;
import org.apache.tuscany.sca.runtime.RuntimeComponentService;
import org.apache.tuscany.sca.runtime.RuntimeWire;
import org.apache.tuscany.sca.runtime.RuntimeWireProcessor;

/**
 * Adds a new instance of every configured interceptor to each operation chain of service-side
 * wires.
 */
public class EOSRuntimeWireProcessor implements RuntimeWireProcessor {

	/**
	 * Adds the configured interceptors to every invocation chain of the wire. Nothing is added
	 * when the interceptor list is null.
	 */
	public void process(RuntimeWire wire) {
		
		List<String> interceptors = EOSInterceptorHelper.getInterceptors();

		// only service-side wires get interceptors
		Contract source = wire.getSource().getContract();
		if(source instanceof RuntimeComponentReference){ 
			return;
		}

		RuntimeComponent component = wire.getSource().getComponent();
		if(component == null){
			component = wire.getTarget().getComponent();
		}

		if (interceptors != null) {
			List<InvocationChain> chains = wire.getInvocationChains();
			for (InvocationChain chain : chains) {
				String methodName = chain.getSourceOperation().getName();

				// Tuscany 1.6.2 places each interceptor by its phase and ignores the index 0, so a
				// config of A then B gives a chain starting A, B.
				for (String interceptorClassName : interceptors) {


					// A new instance is made per chain and per name, so service, component and
					// method name are set per operation.
					AbstractInterceptor interceptor = EOSInterceptorHelper.createInterceptor(
							EOSRuntimeWireProcessor.class
							.getClassLoader(), interceptorClassName);

					if (interceptor != null) {
						
						RuntimeComponentService service = (RuntimeComponentService) wire.getTarget().getContract();
						// A null target contract ends processing for the whole wire, not only this
						// chain.
						if (service == null) {
							return;
						}
						String serviceName = service.getName();
						
						component = wire.getTarget().getComponent();

						interceptor.setServiceName(serviceName);
						interceptor.setComponent(component);
						interceptor.setMethodName(methodName);
						chain.addInterceptor(0, interceptor);
						
					}
				}

			}
		}
	}

}

package com.peldelia.sca.host.impl.interceptor;

import com.peldelia.sca.host.impl.AbstractInterceptor;

import java.util.List;

import org.apache.tuscany.sca.invocation.InvocationChain;
import org.apache.tuscany.sca.runtime.RuntimeComponent;
import org.apache.tuscany.sca.runtime.RuntimeComponentService;
import org.apache.tuscany.sca.runtime.RuntimeWire;
import org.apache.tuscany.sca.runtime.RuntimeWireProcessor;

/**
 * 在运行时连线的每条调用链上插入配置的拦截器
 */
public class EOSRuntimeWireProcessor implements RuntimeWireProcessor {

	
	/**
	 * Adds the configured interceptors to every invocation chain of the wire. Nothing is added
	 * when the interceptor list is null or the source component is null.
	 */
	public void process(RuntimeWire wire) {
		// 得到需要拦截的内容， 如果为null，则不执行此拦截
		List<String> interceptors 	= EOSInterceptorHelper.getInterceptors(); 
		
		// The source component is only checked for null here; line 51 replaces it with the target
		// component before it is given to the interceptors.
		RuntimeComponent component	= (RuntimeComponent) wire.getSource().getComponent();
		
		if(component == null) 
			return ;
		
		if(interceptors != null) {
			
			// 得到需要拦截的所有的方法
			List<InvocationChain> chains = wire.getInvocationChains();
			
			for(InvocationChain chain : chains) {
				
				// 得到待拦截的方法
				String methodName    = chain.getSourceOperation().getName();
				
				for(String intfName : interceptors) {
					
					// 创建拦截类的实例
					AbstractInterceptor interceptor = EOSInterceptorHelper.createInterceptor(EOSRuntimeWireProcessor.class.getClassLoader(),intfName);
					if(interceptor == null) 
						continue;
					
					String serviceName = null;
					RuntimeComponentService service = (RuntimeComponentService) wire.getTarget().getContract();
					// A null target contract ends the whole method, so chains not yet handled get
					// no interceptors.
					if(service == null) return ;
					serviceName = service.getName();
					
					component   = (RuntimeComponent) wire.getTarget().getComponent();
					
					// 注入潜在的对象名称和相应的方法名称
					interceptor.setServiceName(serviceName);
					interceptor.setComponent(component);
					interceptor.setMethodName(methodName);
			
					// 将其添加到调用链
					chain.addInterceptor(0,interceptor);
				}
			}
		}
	}
}

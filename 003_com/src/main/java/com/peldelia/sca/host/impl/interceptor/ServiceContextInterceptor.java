/*
 * Wraps a component call in a service context. Before the call, it pushes a context with the
 * component name and the contribution metadata found at the component URL. After the call, it pops
 * that context, so each before must be paired with an after.
 */
package com.peldelia.sca.host.impl.interceptor;

import com.allavan.runtime.core.TraceLoggerFactory;
import com.allavan.runtime.resource.ContributionMetaData;
import com.allavan.system.logging.Logger;
import com.peldelia.ext.runtime.resource.ContributionMetaDataManager;
import com.peldelia.ext.sca.host.ServiceContextManager;
import com.peldelia.sca.host.impl.AbstractInterceptor;
import com.peldelia.sca.host.impl.SCAModelManager;
import com.peldelia.sca.host.impl.ServiceContextImpl;

import java.net.URL;

import org.apache.tuscany.sca.assembly.Component;
import org.apache.tuscany.sca.invocation.Message;

public class ServiceContextInterceptor extends AbstractInterceptor {
	
	private static Logger logger = TraceLoggerFactory.getLogger(ServiceContextInterceptor.class);

	@Override
	public void after(Component component, Message msg) {
		
		// Removes the context pushed by before for this call.
		ServiceContextManager.popServiceContext();
	}

	@Override
	public void before(Component component, Message msg) {
		
		String componentName = component.getName();
		URL url = SCAModelManager.getComponentURL(componentName);
		ContributionMetaData contributionMetaData = null;
		
		// Any failure in the lookup leaves the metadata null. The context is still pushed, so the
		// pop in after stays paired.
		try {
			contributionMetaData = ContributionMetaDataManager
				.getContributionMetaByLocation(url.toString());
		} catch (Throwable e) {
			if (logger.isInfoEnabled()) {
			}
		}
		
		ServiceContextImpl serviceContext = new ServiceContextImpl();
		serviceContext.setContributionMetaData(contributionMetaData);
		serviceContext.setServiceName(componentName);
		ServiceContextManager.pushServiceContext(serviceContext);
	}

}

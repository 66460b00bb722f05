/*
 * Greeter service for the host tests: greet prefixes "Hello ", and probe reports the current
 * service context's service and contribution names, such as "GreeterComponent in greeting",
 * followed by the pending statistic's key, method, user and IP when StatisticManager holds one.
 */
package com.peldelia.sca.host.test;

import com.allavan.common.statistic.StatisticManager;
import com.peldelia.ext.common.statistic.ServiceStatisticMessage;
import com.peldelia.ext.sca.host.ServiceContextManager;
import com.peldelia.sca.host.impl.ServiceContextImpl;

import org.osoa.sca.annotations.Service;

@Service(Greeter.class)
public class GreeterImpl implements Greeter {

	public String greet(String name) {
		return "Hello " + name;
	}

	public String probe() {
		ServiceContextImpl context = ServiceContextManager.getCurrentServiceContext();
		ServiceStatisticMessage statistic = (ServiceStatisticMessage) StatisticManager.peek();
		String seen = context.getServiceName() + " in "
				+ (context.getContributionMetaData() == null ? null : context.getContributionMetaData().getName());
		// With no statistic pending, only the context part is returned.
		if (statistic != null) {
			seen += "; " + statistic.getKey() + "." + statistic.getMethodName() + " by " + statistic.getUserId()
					+ " from " + statistic.getUserRemoteIP();
		}
		return seen;
	}
}

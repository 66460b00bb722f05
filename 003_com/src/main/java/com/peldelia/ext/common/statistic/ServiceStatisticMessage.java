/*
 * Adds the called method's name to the base statistic message and shows it as "[method=name]"
 * after the base text.
 */
package com.peldelia.ext.common.statistic;

import com.allavan.common.statistic.StatisticMessage;

/**
 * The statistic of one service call; its key is "component/service".
 */
public class ServiceStatisticMessage extends StatisticMessage {

	private final String methodName;

	/**
	 * The key, unique id and remote address go to the base class; only the method name is held
	 * here.
	 */
	public ServiceStatisticMessage(String serviceKey, String uniqueID, String methodName, String userRemoteIP) {
		super(serviceKey, uniqueID, userRemoteIP);
		this.methodName = methodName;
	}

	public String getMethodName() {
		return methodName;
	}

	@Override
	public String toString() {
		return super.toString() + "[method=" + methodName + "]";
	}
}

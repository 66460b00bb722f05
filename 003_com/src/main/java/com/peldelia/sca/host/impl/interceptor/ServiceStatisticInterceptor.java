/*
 * Records one statistic message per service call while service statistics are enabled. The message
 * carries the component and service name, a unique id, the method name, the remote IP and the user
 * id. after pops it under the same check.
 */
package com.peldelia.sca.host.impl.interceptor;

import com.allavan.common.statistic.StatisticManager;
import com.allavan.common.statistic.StatisticMessage;
import com.allavan.common.statistic.StatisticTypeManager;
import com.allavan.data.datacontext.DataContextManager;
import com.allavan.data.datacontext.IMUODataContext;
import com.allavan.data.datacontext.ISessionMap;
import com.allavan.data.datacontext.IUserObject;
import com.peldelia.ext.common.statistic.ServiceStatisticMessage;
import com.peldelia.sca.host.impl.AbstractInterceptor;

import org.apache.tuscany.sca.assembly.Component;
import org.apache.tuscany.sca.invocation.Message;

public class ServiceStatisticInterceptor extends AbstractInterceptor {


	@Override
	public void before(Component component, Message msg) {

		String userRemoteIP = getRemoteIP();

		String userId = getUserId();
		
		if (StatisticTypeManager.getInstance().isEnabledService()) {
			// Key is component name, "/", service name; e.g. "Order" and "OrderService" give
			// "Order/OrderService". The call id comes from the current data context stack.
			StatisticMessage message = new ServiceStatisticMessage(component.getName()+"/"+this.getServiceName(),
					DataContextManager.current().getContextStack().getUniqueID(),
					this.getMethodName(), userRemoteIP);
			message.setUserId(userId);
			StatisticManager.push(message);
		}
	}

	@Override
	public void after(Component component, Message msg) {

		// Pops only under the same enabled check that guarded the push in before.
		if (StatisticTypeManager.getInstance().isEnabledService())
			StatisticManager.pop();
	}

	/**
	 * Takes the user object from the MUO data context first and from the session second. The
	 * result is null when neither yields a user object or it has no IP.
	 */
	private String getRemoteIP() {
		String userRemoteIP = null;
		IUserObject userObject = null;

		IMUODataContext muoDataContext = DataContextManager.current()
				.getMUODataContext();
		if (muoDataContext != null) {
			userObject = muoDataContext.getUserObject();
		}

		// Fallback when there is no MUO context or it holds no user object.
		if (userObject == null) {
			ISessionMap session = DataContextManager.current().getSessionCtx();
			if (session != null) {
				userObject = session.getUserObject();
			}
		}
		if (userObject != null)
			userRemoteIP = userObject.getUserRemoteIP();
		return userRemoteIP;
	}

	/**
	 * Same lookup order as getRemoteIP, returning the user id instead.
	 */
	private String getUserId() {
		// Stays null when neither context yields a user object.
		String userId = null;
		IUserObject userObject = null;

		IMUODataContext muoDataContext = DataContextManager.current()
				.getMUODataContext();
		if (muoDataContext != null) {
			userObject = muoDataContext.getUserObject();
		}

		if (userObject == null) {
			ISessionMap session = DataContextManager.current().getSessionCtx();
			if (session != null) {
				userObject = session.getUserObject();
			}
		}
		if (userObject != null)
			userId = userObject.getUserId();
		return userId;
	}
}

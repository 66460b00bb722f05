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

/**
 * Records one service statistic per call. before pushes a message and after pops it, each only
 * while service statistics are enabled.
 */
public class ServiceStatisticInterceptor extends AbstractInterceptor{
	public void before(Component component,Message msg) {
		String userRemoteIP = getRemoeteIP();
		if(StatisticTypeManager.getInstance().isEnabledService()) {
			// The key is the component name, a slash and the service name, e.g.
			// "Order/OrderService".
			StatisticMessage message = new ServiceStatisticMessage(component.getName()+"/"+this.getServiceName(),
								DataContextManager.current().getContextStack().getUniqueID(),
						        this.getMethodName(), userRemoteIP);
			StatisticManager.push(message);
		}
		
	}
	public void after(Component component, Message msg) {
		if(StatisticTypeManager.getInstance().isEnabledService()) {
			StatisticManager.pop();
		}
	}
	/**
	 * Takes the user from the MUO data context first and falls back to the session context.
	 * Returns null when neither gives a user.
	 */
	private String getRemoeteIP(){
		String userRemoteIP = null;
		IUserObject userObject = null;
		IMUODataContext muoDataContext = DataContextManager.current().getMUODataContext();
		if(muoDataContext!=null){
		    userObject  = muoDataContext.getUserObject();
		}
		if(userObject == null){
		      ISessionMap session = DataContextManager.current().getSessionCtx();
		      if(session != null){
			      userObject = session.getUserObject();
		      }
		}
		if(userObject!=null){
			userRemoteIP = userObject.getUserRemoteIP();
		}
		return userRemoteIP;
	}
}

/*
 * Generic host contract that binds providers of type T to a JMS destination name and connection
 * factory JNDI name, separately for inbound service requests and for reply destinations, and
 * exposes named string properties. Each register call has a deregister counterpart taking the same
 * three arguments.
 */
package com.ibm.wsspi.soa.sca.oasis.binding.sca.reliableasync;

import com.ibm.ws.ras.annotation.AlreadyInstrumented;

@AlreadyInstrumented
public interface SCAHost<T> {
	
	/**
	 * Property name strings, usable as getProperty arguments.
	 */
	String AUTH_ALIAS = "authAlias";
	String BUSNAME = "busName";
	String QUEUENAME = "queueName";
	String RELIABILITY = "reliability";
	String TARGET_SIGNIFICANCE = "targetSignificance";
	String PROCESS_EXCEPTIONS = "processExceptions";
	
	/**
	 * Value strings paired with the reliability and target significance names above.
	 */
	String BEST_EFFORT = "bestEffort";
	String ASSURED = "assured";
	String TARGET_SIGNIFICANCE_REQUIRED = "Required";
	String TARGET_SIGNIFICANCE_PREFERRED = "Preferred";
	
    void registerServiceProvider(String jmsDestinationName, String connectionFactoryJNDIName, T serviceProvider);
    
    void deregisterServiceProvider(String jmsDestinationName, String connectionFactoryJNDIName, T serviceProvider);
    
    /**
     * Keyed by the reply destination name instead of the request destination.
     */
    void registerReferenceProvider(String replyDestinationJMSName, String connectionFactoryJNDIName, T replyProvider);
    
    void deregisterReferenceProvider(String replyDestinationJMSName, String connectionFactoryJNDIName, T replyProvider);
 
    String getProperty(String propertyName);
}

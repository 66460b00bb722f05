package com.ibm.wsspi.soa.sca.oasis.binding.sca.reliableasync;

import com.ibm.ws.ras.annotation.AlreadyInstrumented;

import org.apache.axiom.om.OMElement;

/**
 * A MessageDispatcher is used during message dispatch, when a message is received from
 * a hosted service client. 
 */
@AlreadyInstrumented
public interface MessageDispatcher {
	
	/**
	 * Deliver the inbound message to the hosted service.
	 */
	void onMessage(OMElement soapHeader, OMElement soapBody);

}

/*
 * Parses the given call XML and passes its document element to a new AjaxServiceCaller, returning
 * that caller's serialized result.
 */
package com.peldelia.sca.http.service.processor;

import com.allavan.system.utility.XmlUtil;
import com.peldelia.ext.sca.implementation.service.processor.IAjaxServiceInvoker;

import org.w3c.dom.Node;

@SuppressWarnings("deprecation")
public class AjaxServiceInvoker implements IAjaxServiceInvoker {

	public String __$invoke(String xml) throws Throwable {
		Node callNode = XmlUtil.parseString(xml).getDocumentElement();
		return new AjaxServiceCaller(callNode).call();
	}

}

package com.peldelia.ext.sca.implementation.service.processor;

/**
 * A service that answers one AJAX call: it takes the call's XML ("ajaxCall" element) and gives
 * the XML of its result.
 */
public interface IAjaxServiceInvoker {

	String __$invoke(String xml) throws Throwable;
}

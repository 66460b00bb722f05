/*
 * Builds the address at which a data object type's XSD is served beside a web service, and
 * registers the XSD's URL with WebServiceMapping.
 */
package com.peldelia.sca.wsdl;

import com.allavan.runtime.core.ApplicationContext;
import com.peldelia.ext.data.sdo.DataObjectType;
import com.peldelia.ext.sca.serialize.aegis.WebServiceMapping;
import com.peldelia.ext.sca.wsdl.IDataObjectType;

import java.net.URL;

public class DefaultDataObjectType implements IDataObjectType {

	private String getContextPath() {
		String contextPath = ApplicationContext.getInstance().getAppName();
		if(contextPath == null) {
			contextPath = "/";
		}
		return contextPath;
	}
	
	@Override
	public String getLocation(String serviceName,String type) {
		URL xsdUrl = getDataObjectURL(type); 
		String contextPath = getContextPath();
		String xsdPath = DataTypeHelper.getXSDRelativePath(xsdUrl);
		if(!contextPath.startsWith("/")) {
			contextPath = "/" + contextPath;
		}
		if(!contextPath.endsWith("/")) {
			contextPath = contextPath + "/";
		}
		// Example: app name "shop", service "OrderService" and an XSD URL ending in "Order.xsd"
		// give "/shop/OrderService?xsd=Order.xsd". A null app name gives
		// "/OrderService?xsd=Order.xsd".
		String location = contextPath + serviceName + "?xsd=" + xsdPath;
		WebServiceMapping.addServiceXSD(serviceName, xsdPath, xsdUrl);
		return location;
	}
	
	private  URL getDataObjectURL(String type) {
		// When this property is "true", this class file's own URL is used in place of the model
		// URL.
		if("true".equals(System.getProperty("com.peldelia.inner.flag.uinttest"))) {
			return DefaultDataObjectType.class.getResource("DefaultDataObjectType.class");
		}
		return DataObjectType.getModelURL(type);
	}
}

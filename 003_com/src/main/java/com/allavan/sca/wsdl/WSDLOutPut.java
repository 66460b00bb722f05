/*
 * Serves WSDL or schema text for a service. getWSDLContent first has WsdlParser parse the service,
 * then looks up queryStr in that service's WebServiceContentCache map; a Definition is written
 * with a WSDLWriter and an XmlSchema with its own write method.
 */
package com.allavan.sca.wsdl;

import com.peldelia.sca.wsdl.WebServiceContentCache;
import com.peldelia.sca.wsdl.WsdlParser;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLWriter;

import org.apache.ws.commons.schema.XmlSchema;

public class WSDLOutPut {
		public static String getWSDLContent(String contextPath,String serviceName,String queryStr,String address,String wsdlLocation,String serviceQName,String portName) throws WSDLException {
			WsdlParser.parse(contextPath, serviceName, wsdlLocation, address, serviceQName, portName);
			Map<String,Object> contents=WebServiceContentCache.getWebServiceContent(serviceName);
			if(contents!=null){
				Object result=contents.get(queryStr);
				if (result instanceof Definition){
					WSDLWriter writer = WSDLFactory.newInstance().newWSDLWriter();
					Writer stringWriter = new StringWriter();
					writer.writeWSDL((Definition)result, stringWriter);
					return stringWriter.toString();
				}else if (result instanceof XmlSchema){
					Writer stringWriter = new StringWriter();
					((XmlSchema)result).write(stringWriter);
					return stringWriter.toString();
				}
			}
			// An empty string, not null, comes back when the service has no cached content, the
			// key is absent, or the value is neither a Definition nor an XmlSchema.
			return "";
		}					
		
		/**
		 * Empties the cached documents for this service.
		 */
		public static void clearWSDLContent(String serviceName){
			WebServiceContentCache.clearWebServiceContent(serviceName);
		}
}

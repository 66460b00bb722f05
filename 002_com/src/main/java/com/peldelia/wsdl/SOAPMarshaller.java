/*
 * Turns a map of header values into Axiom elements and puts attachment data handlers onto an Axis2
 * message context. Each header value goes to a serializer class found by name through reflection,
 * and the XML string it returns is parsed back into an element. Any entry that fails at any step
 * is printed and skipped, so the returned array can be shorter than the map. Attachments are added
 * only when the map is not null, after SwA is turned on for the context.
 */
package com.peldelia.wsdl;

import com.allavan.system.utility.ClassUtil;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.activation.DataHandler;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.impl.builder.StAXOMBuilder;
import org.apache.axis2.context.MessageContext;

public class SOAPMarshaller {

	/**
	 * Marshall headerefMap to soap header
	 * 
	 * @param headers
	 * @param factory
	 * @return
	 */
	public static OMElement[] marshallHeader(Map<String, Object> headers,
			OMFactory factory) {

		List<OMElement> result = new ArrayList<OMElement>();
		for (Map.Entry<String, Object> entry : headers.entrySet()) {

			String key = entry.getKey();
			Object value = entry.getValue();

			try {

				// 处理没有命名空间的XML元素
				Class clazz = Class
						.forName("com.peldelia.ext.data.nserialize.XmlSerializer");
				// The serializer gets the value and the key. A result that is not a String, or a
				// null result, throws inside the try, so that entry is dropped.
				String valueString =(String) ClassUtil.invokeMethod(clazz,
						"marshallToString", new Object[] { value, key });

				StAXOMBuilder builder = new StAXOMBuilder(
						new ByteArrayInputStream(valueString.getBytes("UTF-8")));

				result.add(builder.getDocumentElement());

			} catch (Exception e) {
				e.printStackTrace();

			}

		}

		return result.toArray(new OMElement[0]);

	}

	/**
	 * Marshall attachments map to inMC
	 * 
	 * @param attachments
	 * @param factory
	 * @param inMC
	 */
	public static void marshallAttchments(
			Map<String, DataHandler> attachments, OMFactory factory,
			MessageContext inMC) {

		if (attachments != null) {

			// This is set whenever a map is passed, even an empty one.
			inMC.setProperty("enableSwA", true);

			for (Map.Entry<String, DataHandler> entry : attachments.entrySet()) {

				String key = entry.getKey();
				DataHandler value = entry.getValue();

				inMC.addAttachment(key, value);

			}
		}
	}
}

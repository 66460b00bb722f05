/*
 * Turns a service class into a WSDL4J Definition holding its schema. getDocument asks the service
 * configuration for a JDOM schema document. createSchemaDefinition writes that document
 * pretty-printed to a temporary file and reads it back through a WSDL reader with imports enabled.
 */
package com.peldelia.sca.wsdl;

import com.peldelia.ext.sca.serialize.aegis.ServiceConfiguration;
import com.peldelia.ext.sca.serialize.aegis.ServiceConfigurationHelper;

import java.io.File;
import java.io.FileOutputStream;

import javax.wsdl.Definition;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

import org.jdom.Document;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class BeanSchemaGenerator {

	public static Definition createSchemaDefinition(String targetNameSpace,
			String serviceName, String servicePath, Class clazz)
			throws Exception {

		WSDLFactory wsdl4jFactory = WSDLFactory.newInstance();
		WSDLReader reader = wsdl4jFactory.newWSDLReader();
		reader.setFeature("javax.wsdl.verbose", false);
		reader.setFeature("javax.wsdl.importDocuments", true);

		Document doc = getDocument(targetNameSpace, serviceName, servicePath,
				clazz);

		Format format = Format.getPrettyFormat();

		XMLOutputter out = new XMLOutputter(format);

		// Only the last path segment names the file, so "a/b/Order" writes "Order.xsd.wsdl" in
		// java.io.tmpdir. getDocument has already received the full name.
		if (serviceName.indexOf("/") > -1) {
			serviceName = serviceName.substring(serviceName.lastIndexOf("/") + 1);
		}
		File f = new File(System.getProperty("java.io.tmpdir"), serviceName + ".xsd.wsdl");
		FileOutputStream stream = new FileOutputStream(f);
		try {
			out.output(doc, stream);
		} finally {
			stream.close();
		}

		// The stream must be closed before this read so the file is complete.
		return reader.readWSDL(f.getPath());
	}

	public static Document getDocument(String targetNameSpace,
			String serviceName, String servicePath, Class clazz) {
		ServiceConfiguration context = ServiceConfigurationHelper
				.getServiceContext(serviceName , servicePath , clazz);
		return context.getSchemaCollection();
	}
}

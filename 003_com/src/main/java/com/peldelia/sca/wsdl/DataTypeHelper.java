package com.peldelia.sca.wsdl;

import com.peldelia.ext.sca.serialize.ComponentDataObjectType;
import com.peldelia.ext.sca.serialize.aegis.ServiceConfigurationHelper;

import java.net.URL;

import javax.xml.namespace.QName;

public class DataTypeHelper {

	/**
	 * Get bean name space.
	 * 
	 * @param serviceName
	 *            the defined service.
	 * @param servicePath
	 *            the defined service path.
	 * @param clazz
	 *            the operation located java class.
	 * @param operationName
	 *            the operation name.
	 * @param parameterIndex
	 *            the parameter index
	 * @param parameterType
	 *            the parameter described java class.
	 * @return the bean name space
	 */
	public static QName getBeanQname(String serviceName, String servicePath, Class clazz,
			String operationName,int  parameterIndex, Class parameterType) {
		return ServiceConfigurationHelper.getNameSpace(serviceName, servicePath, clazz,
				operationName,parameterIndex);
	}

	/**
	 * A type registered for this operation and index in ComponentDataObjectType comes first. The
	 * service configuration is asked only when none is registered.
	 */
	public static String getDataObjectType(String namespaceURI, String serviceName, String servicePath,
			Class clazz, String operationName, int parameterIndex,Class parameterType) {
		String type = ComponentDataObjectType.getServiceType(serviceName,
				operationName, parameterIndex);
		if (type == null) {
			type = ServiceConfigurationHelper.getDataObjectType(serviceName, servicePath, clazz,
					operationName, parameterIndex);
		}
		return type;
	}

	/**
	 * Returns the last path segment of the URL's file part after turning backslashes into '/',
	 * e.g. "/x/y\a.xsd" -> "a.xsd". The whole string comes back when there is no separator.
	 */
	public static String getXSDRelativePath(URL url) {
		String fileName = url.getFile();
		fileName = fileName.replace("\\", "/");
		int index = fileName.lastIndexOf("/");
		if (index > -1) {
			fileName = fileName.substring(index + 1);
		}
		return fileName;
	}
}

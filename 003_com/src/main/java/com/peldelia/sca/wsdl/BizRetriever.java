/*
 * Base for readers that collect business-logic definitions from a location given as a string.
 * Subclasses implement getBizs and feed each definition's stream to parseBiz, which loads it as an
 * EMF process resource.
 */
package com.peldelia.sca.wsdl;

import com.peldelia.emf.core.process.ProcessPackage;
import com.peldelia.emf.core.process.TBusinessLogic;
import com.peldelia.emf.core.process.util.ProcessResourceImpl;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLParserPoolImpl;

public abstract class BizRetriever {

	protected String urlString = null;

	public BizRetriever(String urlString) {
		this.urlString = urlString;
		// The process package is registered in the global EMF registry on every construction, so
		// its namespace resolves when parseBiz loads a resource.
		EPackage.Registry.INSTANCE.put(ProcessPackage.eNS_URI,
				ProcessPackage.eINSTANCE);
	}

	public abstract TBusinessLogic[] getBizs() throws Exception;
	
	protected TBusinessLogic parseBiz(InputStream inputStream) {
		try {
			Resource resource = new ProcessResourceImpl(null);
			resource.load(inputStream, createDefaultOptions());
			// An empty resource makes get(0) throw; the catch turns that into null, just like a
			// root that is not business logic.
			Object model = resource.getContents().get(0);
			if (model == null || !(model instanceof TBusinessLogic)) {
				return null;
			}
			return (TBusinessLogic) model;
		} catch (Exception ex) {

		} finally {
			// The stream is closed whether or not parsing succeeds.
			IOUtils.closeQuietly(inputStream);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private Map createDefaultOptions() {
		Map options = new HashMap();
		options.put(XMLResource.OPTION_DECLARE_XML, Boolean.TRUE);
		options.put(XMLResource.OPTION_ENCODING, "UTF-8");
		options.put(XMLResource.OPTION_USE_PARSER_POOL,
				new XMLParserPoolImpl());
		options.put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		options.put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		options.put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		options.put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		options.put(XMLResource.OPTION_USE_XML_NAME_TO_FEATURE_MAP,
				new HashMap());
		return options;
	}

}

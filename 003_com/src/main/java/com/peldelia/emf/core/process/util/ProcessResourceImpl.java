package com.peldelia.emf.core.process.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The XML resource a business-logic (.biz) file is read into.
 */
public class ProcessResourceImpl extends XMLResourceImpl {

	public ProcessResourceImpl(URI uri) {
		super(uri);
	}
}

package com.peldelia.emf.core.process;

import com.peldelia.emf.core.process.impl.ProcessPackageImpl;

import org.eclipse.emf.ecore.EPackage;

/**
 * The business-logic model: a business logic with its input and output variables, as a
 * business-logic (.biz) file holds it.
 */
public interface ProcessPackage extends EPackage {

	String eNAME = "process";

	String eNS_URI = "http://peldelia.com/emf/core/process";

	String eNS_PREFIX = "process";

	ProcessPackage eINSTANCE = ProcessPackageImpl.init();
}

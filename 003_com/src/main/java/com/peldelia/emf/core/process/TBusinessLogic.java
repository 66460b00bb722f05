package com.peldelia.emf.core.process;

import org.eclipse.emf.ecore.EObject;

public interface TBusinessLogic extends EObject {

	String getName();

	void setName(String value);

	/**
	 * The visibility of the logic: "public" for a logic a service offers.
	 */
	String getExtAttribute1();

	TInputs getInputs();

	TOutputs getOutputs();
}

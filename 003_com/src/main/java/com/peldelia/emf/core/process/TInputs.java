/*
 * Model object holding a business logic's input variables in one list.
 */
package com.peldelia.emf.core.process;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface TInputs extends EObject {

	EList getInput();
}

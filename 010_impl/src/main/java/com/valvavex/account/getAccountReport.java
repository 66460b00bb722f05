package com.valvavex.account;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'getAccountReport' of the account package. Its features are described by AccountPackageImpl
 * and reached through the reflective EObject API.
 */
public interface getAccountReport extends EObject {
}

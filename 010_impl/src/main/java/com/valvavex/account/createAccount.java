package com.valvavex.account;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'createAccount' of the account package. Its features are described by AccountPackageImpl
 * and reached through the reflective EObject API.
 */
public interface createAccount extends EObject {
}

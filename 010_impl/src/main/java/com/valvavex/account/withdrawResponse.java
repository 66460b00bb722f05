package com.valvavex.account;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'withdrawResponse' of the account package. Its features are described by AccountPackageImpl
 * and reached through the reflective EObject API.
 */
public interface withdrawResponse extends EObject {
}

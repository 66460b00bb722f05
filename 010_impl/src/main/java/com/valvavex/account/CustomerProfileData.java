package com.valvavex.account;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'CustomerProfileData' of the account package. Its features are described by AccountPackageImpl
 * and reached through the reflective EObject API.
 */
public interface CustomerProfileData extends EObject {
}

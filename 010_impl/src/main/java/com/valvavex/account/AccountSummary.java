package com.valvavex.account;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'AccountSummary': one account with its number, type and balance, written in XML
 * as an empty element whose values are attributes.
 */
public interface AccountSummary extends EObject {

    String getAccountNumber();

    void setAccountNumber(String value);

    String getAccountType();

    void setAccountType(String value);

    float getBalance();

    void setBalance(float value);
}

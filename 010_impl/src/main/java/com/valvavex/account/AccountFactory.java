package com.valvavex.account;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the account model: it creates the model objects described by AccountPackageImpl.
 */
public interface AccountFactory extends EFactory {

    /** The singleton factory, also the EFactory instance of AccountPackageImpl. */
    AccountFactory INSTANCE = com.valvavex.account.impl.AccountFactoryImpl.init();

    AccountReport createAccountReport();

    AccountSummary createAccountSummary();

    getAccountReportResponse creategetAccountReportResponse();
}

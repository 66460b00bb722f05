package com.valvavex.account.impl;

import com.valvavex.account.AccountFactory;
import com.valvavex.account.AccountReport;
import com.valvavex.account.AccountSummary;
import com.valvavex.account.getAccountReportResponse;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the account model. create(EClass) is what XML loading calls for each element it
 * reads, so every class that may appear in a document needs a case here.
 */
public class AccountFactoryImpl extends EFactoryImpl implements AccountFactory {

    // Returns the factory already registered for the namespace URI, otherwise a new one.
    public static AccountFactory init() {
        try {
            AccountFactory theAccountFactory = (AccountFactory) EPackage.Registry.INSTANCE.getEFactory("http://www.valvavex.com/account");
            if (theAccountFactory != null) {
                return theAccountFactory;
            }
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new AccountFactoryImpl();
    }

    public AccountFactoryImpl() {
        super();
    }

    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case AccountPackageImpl.ACCOUNT_REPORT: return createAccountReport();
            case AccountPackageImpl.ACCOUNT_SUMMARY: return createAccountSummary();
            case AccountPackageImpl.GET_ACCOUNT_REPORT_RESPONSE: return creategetAccountReportResponse();
            // DocumentRoot has no instance class: it is a dynamic object of its EClass.
            case AccountPackageImpl.DOCUMENT_ROOT: return super.create(eClass);
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public AccountReport createAccountReport() {
        return new AccountReportImpl();
    }

    public AccountSummary createAccountSummary() {
        return new AccountSummaryImpl();
    }

    public getAccountReportResponse creategetAccountReportResponse() {
        return new getAccountReportResponseImpl();
    }
}

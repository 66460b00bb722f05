package com.valvavex.account;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'getAccountReportResponse', content of the global element of that name: it
 * contains the requested account report.
 */
public interface getAccountReportResponse extends EObject {

    AccountReport getAccountReport();

    void setAccountReport(AccountReport value);
}

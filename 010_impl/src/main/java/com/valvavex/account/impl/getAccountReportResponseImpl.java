/*
 * Holds one AccountReport in a containment reference. setAccountReport detaches the old report and
 * attaches the new one through their eInverseRemove and eInverseAdd, collects every resulting
 * notification in one chain, and dispatches that chain once at the end. basicSetAccountReport
 * changes only the field and adds its notification to the chain. eInverseRemove uses it when the
 * report is taken away by another container.
 */
package com.valvavex.account.impl;

import com.valvavex.account.AccountReport;
import com.valvavex.account.getAccountReportResponse;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object 'getAccountReportResponse'. It contains its account
 * report, so setting a report moves it out of its previous container.
 */
public class getAccountReportResponseImpl extends EObjectImpl implements getAccountReportResponse {

    /**
     * The contained report, or null; containment means a report belongs to at most one container
     * at a time.
     */
    protected AccountReport accountReport;

    protected getAccountReportResponseImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return AccountPackageImpl.Literals.GET_ACCOUNT_REPORT_RESPONSE;
    }

    public AccountReport getAccountReport() {
        return accountReport;
    }

    /**
     * Makes no inverse calls, so the caller must already have updated the report's container; if
     * msgs is null, the new notification becomes the chain.
     */
    public NotificationChain basicSetAccountReport(AccountReport newAccountReport, NotificationChain msgs) {
        AccountReport oldAccountReport = accountReport;
        accountReport = newAccountReport;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, AccountPackageImpl.GET_ACCOUNT_REPORT_RESPONSE__ACCOUNT_REPORT, oldAccountReport, newAccountReport);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setAccountReport(AccountReport newAccountReport) {
        // Compared by identity; when the same report is passed again nothing moves, and a SET with
        // equal old and new values is still sent if listeners are attached.
        if (newAccountReport != accountReport) {
            NotificationChain msgs = null;
            if (accountReport != null)
                msgs = ((InternalEObject) accountReport).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - AccountPackageImpl.GET_ACCOUNT_REPORT_RESPONSE__ACCOUNT_REPORT, null, msgs);
            if (newAccountReport != null)
                msgs = ((InternalEObject) newAccountReport).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - AccountPackageImpl.GET_ACCOUNT_REPORT_RESPONSE__ACCOUNT_REPORT, null, msgs);
            // The field changes only after both reports are updated, and the single dispatch that
            // follows delivers all their notifications together.
            msgs = basicSetAccountReport(newAccountReport, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, AccountPackageImpl.GET_ACCOUNT_REPORT_RESPONSE__ACCOUNT_REPORT, newAccountReport, newAccountReport));
    }

    /**
     * Called when the report is moved elsewhere; it clears the reference with no further inverse
     * calls, since the report has already changed its container.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case AccountPackageImpl.GET_ACCOUNT_REPORT_RESPONSE__ACCOUNT_REPORT:
                return basicSetAccountReport(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case AccountPackageImpl.GET_ACCOUNT_REPORT_RESPONSE__ACCOUNT_REPORT:
                return getAccountReport();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case AccountPackageImpl.GET_ACCOUNT_REPORT_RESPONSE__ACCOUNT_REPORT:
                // A value that is not an AccountReport fails this cast with ClassCastException.
                setAccountReport((AccountReport) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case AccountPackageImpl.GET_ACCOUNT_REPORT_RESPONSE__ACCOUNT_REPORT:
                // Unset is a set to null, which releases the old report from containment and
                // notifies listeners.
                setAccountReport((AccountReport) null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case AccountPackageImpl.GET_ACCOUNT_REPORT_RESPONSE__ACCOUNT_REPORT:
                // Set exactly when a report is held.
                return accountReport != null;
        }
        return super.eIsSet(featureID);
    }
}

/*
 * Holds the account and stock summaries of one report in two containment lists that are created on
 * first use. The reflective eGet, eSet, eUnset and eIsSet map the ACCOUNT_REPORT__* feature IDs to
 * these lists and pass any other ID to EObjectImpl. eInverseRemove lets a list drop an element
 * when that element is moved into another container.
 */
package com.valvavex.account.impl;

import com.valvavex.account.AccountReport;
import com.valvavex.account.AccountSummary;
import com.valvavex.account.StockSummary;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The implementation of the model object 'AccountReport'. Both lists are containment lists, so a
 * summary added here is removed from any other container.
 */
public class AccountReportImpl extends EObjectImpl implements AccountReport {

    /**
     * Null until a getter first runs; eIsSet reads these fields directly, so an untouched list
     * counts as unset without being allocated.
     */
    protected EList accountSummaries;
    protected EList stockSummaries;

    protected AccountReportImpl() {
        super();
    }

    /**
     * Ties this generated class to its EClass in the package literals; the reflective feature
     * lookups go through it.
     */
    protected EClass eStaticClass() {
        return AccountPackageImpl.Literals.ACCOUNT_REPORT;
    }

    public EList getAccountSummaries() {
        if (accountSummaries == null) {
            // The feature ID tells the list which feature its notifications name and which
            // containment link its elements get.
            accountSummaries = new EObjectContainmentEList(AccountSummary.class, this, AccountPackageImpl.ACCOUNT_REPORT__ACCOUNT_SUMMARIES);
        }
        return accountSummaries;
    }

    public EList getStockSummaries() {
        if (stockSummaries == null) {
            stockSummaries = new EObjectContainmentEList(StockSummary.class, this, AccountPackageImpl.ACCOUNT_REPORT__STOCK_SUMMARIES);
        }
        return stockSummaries;
    }

    /**
     * Reached when a contained summary is taken into another container; basicRemove drops it from
     * the list without making a further inverse call back to the element.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case AccountPackageImpl.ACCOUNT_REPORT__ACCOUNT_SUMMARIES:
                return ((InternalEList) getAccountSummaries()).basicRemove(otherEnd, msgs);
            case AccountPackageImpl.ACCOUNT_REPORT__STOCK_SUMMARIES:
                return ((InternalEList) getStockSummaries()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case AccountPackageImpl.ACCOUNT_REPORT__ACCOUNT_SUMMARIES:
                return getAccountSummaries();
            case AccountPackageImpl.ACCOUNT_REPORT__STOCK_SUMMARIES:
                return getStockSummaries();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case AccountPackageImpl.ACCOUNT_REPORT__ACCOUNT_SUMMARIES:
                // eSet replaces the whole content: with [c] present and [a, b] passed, c is
                // removed and released from containment, then a and b are added and leave any
                // previous container.
                getAccountSummaries().clear();
                getAccountSummaries().addAll((Collection) newValue);
                return;
            case AccountPackageImpl.ACCOUNT_REPORT__STOCK_SUMMARIES:
                getStockSummaries().clear();
                getStockSummaries().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting empties the list but keeps the instance, so eIsSet then reports false because the
     * list is empty.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case AccountPackageImpl.ACCOUNT_REPORT__ACCOUNT_SUMMARIES:
                getAccountSummaries().clear();
                return;
            case AccountPackageImpl.ACCOUNT_REPORT__STOCK_SUMMARIES:
                getStockSummaries().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case AccountPackageImpl.ACCOUNT_REPORT__ACCOUNT_SUMMARIES:
                // A list counts as set only when it exists and holds at least one element.
                return accountSummaries != null && !accountSummaries.isEmpty();
            case AccountPackageImpl.ACCOUNT_REPORT__STOCK_SUMMARIES:
                return stockSummaries != null && !stockSummaries.isEmpty();
        }
        return super.eIsSet(featureID);
    }
}

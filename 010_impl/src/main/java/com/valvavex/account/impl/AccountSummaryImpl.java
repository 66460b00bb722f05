/*
 * Stores an account's number, type and balance in plain fields. Each setter records the old value
 * and, when eNotificationRequired() is true, sends a SET notification with the old and new values.
 * The reflective methods dispatch on the ACCOUNT_SUMMARY__* IDs: eGet boxes the balance as a
 * Float, eUnset writes back the EDEFAULT values through the setters, and eIsSet compares each
 * field with its default.
 */
package com.valvavex.account.impl;

import com.valvavex.account.AccountSummary;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object 'AccountSummary'. Feature ids are the
 * ACCOUNT_SUMMARY__* constants of AccountPackageImpl.
 */
public class AccountSummaryImpl extends EObjectImpl implements AccountSummary {

    /**
     * The defaults are null for both strings and 0.0F for the balance; eUnset restores them and
     * eIsSet measures against them.
     */
    protected static final String ACCOUNT_NUMBER_EDEFAULT = null;
    protected String accountNumber = ACCOUNT_NUMBER_EDEFAULT;
    protected static final String ACCOUNT_TYPE_EDEFAULT = null;
    protected String accountType = ACCOUNT_TYPE_EDEFAULT;
    protected static final float BALANCE_EDEFAULT = 0.0F;
    protected float balance = BALANCE_EDEFAULT;

    protected AccountSummaryImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return AccountPackageImpl.Literals.ACCOUNT_SUMMARY;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String newAccountNumber) {
        // The old value is read before the write so the notification can carry both values.
        String oldAccountNumber = accountNumber;
        accountNumber = newAccountNumber;
        // No equality check comes first, so setting the current value again still notifies any
        // listeners.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, AccountPackageImpl.ACCOUNT_SUMMARY__ACCOUNT_NUMBER, oldAccountNumber, accountNumber));
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String newAccountType) {
        String oldAccountType = accountType;
        accountType = newAccountType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, AccountPackageImpl.ACCOUNT_SUMMARY__ACCOUNT_TYPE, oldAccountType, accountType));
    }

    public float getBalance() {
        return balance;
    }

    /**
     * The balance is a float, so values are rounded to float precision when stored.
     */
    public void setBalance(float newBalance) {
        float oldBalance = balance;
        balance = newBalance;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, AccountPackageImpl.ACCOUNT_SUMMARY__BALANCE, oldBalance, balance));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case AccountPackageImpl.ACCOUNT_SUMMARY__ACCOUNT_NUMBER:
                return getAccountNumber();
            case AccountPackageImpl.ACCOUNT_SUMMARY__ACCOUNT_TYPE:
                return getAccountType();
            case AccountPackageImpl.ACCOUNT_SUMMARY__BALANCE:
                // The Object-returning reflective API needs the primitive boxed.
                return new Float(getBalance());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case AccountPackageImpl.ACCOUNT_SUMMARY__ACCOUNT_NUMBER:
                setAccountNumber((String) newValue);
                return;
            case AccountPackageImpl.ACCOUNT_SUMMARY__ACCOUNT_TYPE:
                setAccountType((String) newValue);
                return;
            case AccountPackageImpl.ACCOUNT_SUMMARY__BALANCE:
                // newValue must be a Float; a Double throws ClassCastException, and null throws
                // NullPointerException on floatValue().
                setBalance(((Float) newValue).floatValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case AccountPackageImpl.ACCOUNT_SUMMARY__ACCOUNT_NUMBER:
                setAccountNumber(ACCOUNT_NUMBER_EDEFAULT);
                return;
            case AccountPackageImpl.ACCOUNT_SUMMARY__ACCOUNT_TYPE:
                setAccountType(ACCOUNT_TYPE_EDEFAULT);
                return;
            // Unsetting goes through the setters, so listeners see a SET back to the default.
            case AccountPackageImpl.ACCOUNT_SUMMARY__BALANCE:
                setBalance(BALANCE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case AccountPackageImpl.ACCOUNT_SUMMARY__ACCOUNT_NUMBER:
                // With a null default this reduces to accountNumber != null, so an empty string
                // counts as set.
                return ACCOUNT_NUMBER_EDEFAULT == null ? accountNumber != null : !ACCOUNT_NUMBER_EDEFAULT.equals(accountNumber);
            case AccountPackageImpl.ACCOUNT_SUMMARY__ACCOUNT_TYPE:
                return ACCOUNT_TYPE_EDEFAULT == null ? accountType != null : !ACCOUNT_TYPE_EDEFAULT.equals(accountType);
            case AccountPackageImpl.ACCOUNT_SUMMARY__BALANCE:
                // -0.0F == 0.0F in Java, so a balance of -0.0 counts as unset, while NaN differs
                // from 0.0F and counts as set.
                return balance != BALANCE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }
}

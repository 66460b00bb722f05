/*
 * Creates the objects of the account model described by AccountPackageImpl. init() returns the
 * factory already registered under the package's namespace URI and builds a new one only when none
 * is found. create() dispatches on the EClass's classifier ID. AccountReport, AccountSummary and
 * getAccountReportResponse come from their typed creators with generated implementations,
 * DocumentRoot comes from the inherited generic creation, and every other class becomes a small
 * DynamicEObjectImpl subclass that implements its interface and is bound to the EClass passed in.
 * An ID with no case throws IllegalArgumentException.
 */
package com.valvavex.account.impl;

import com.valvavex.account.*;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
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
            // A registered factory of another type fails this cast; the ClassCastException is
            // caught and logged, and a new factory is returned instead.
            AccountFactory theAccountFactory = (AccountFactory) EPackage.Registry.INSTANCE.getEFactory(AccountPackageImpl.eNS_URI);
            if (theAccountFactory != null) {
                return theAccountFactory;
            }
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new AccountFactoryImpl();
    }

    /**
     * Calling this directly bypasses the registry lookup that init() makes.
     */
    public AccountFactoryImpl() {
        super();
    }

    public EObject create(EClass eClass) {
        // Assigned only by the dynamic cases; the cases that return early never reach eSetClass.
        DynamicEObjectImpl object;
        switch (eClass.getClassifierID()) {
            case AccountPackageImpl.ACCOUNT_REPORT: return createAccountReport();
            case AccountPackageImpl.ACCOUNT_SUMMARY: return createAccountSummary();
            case AccountPackageImpl.GET_ACCOUNT_REPORT_RESPONSE: return creategetAccountReportResponse();
            // DocumentRoot has no instance class: it is a dynamic object of its EClass.
            case AccountPackageImpl.DOCUMENT_ROOT: return super.create(eClass);
            // The other classes have no generated implementation: their objects hold every feature
            // as a dynamic setting of their EClass and are instances of their interface.
            case AccountPackageImpl.CREATE_ACCOUNT: object = new createAccountImpl(); break;
            case AccountPackageImpl.CREATE_ACCOUNT_RESPONSE: object = new createAccountResponseImpl(); break;
            case AccountPackageImpl.CUSTOMER_PROFILE_DATA: object = new CustomerProfileDataImpl(); break;
            case AccountPackageImpl.DATA_GRAPH_ROOT: object = new DataGraphRootImpl(); break;
            case AccountPackageImpl.DEPOSIT: object = new depositImpl(); break;
            case AccountPackageImpl.DEPOSIT_RESPONSE: object = new depositResponseImpl(); break;
            case AccountPackageImpl.GET_ACCOUNT_REPORT: object = new getAccountReportImpl(); break;
            case AccountPackageImpl.GET_CUSTOMER_PROFILE: object = new getCustomerProfileImpl(); break;
            case AccountPackageImpl.GET_CUSTOMER_PROFILE_RESPONSE: object = new getCustomerProfileResponseImpl(); break;
            case AccountPackageImpl.PURCHASE_STOCK: object = new purchaseStockImpl(); break;
            case AccountPackageImpl.PURCHASE_STOCK_RESPONSE: object = new purchaseStockResponseImpl(); break;
            case AccountPackageImpl.SELL_STOCK: object = new sellStockImpl(); break;
            case AccountPackageImpl.STOCK_SUMMARY: object = new StockSummaryImpl(); break;
            case AccountPackageImpl.WITHDRAW: object = new withdrawImpl(); break;
            case AccountPackageImpl.WITHDRAW_RESPONSE: object = new withdrawResponseImpl(); break;
            default:
                // An EClass from another package, or one added to the model without a case here,
                // ends up in this branch.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
        // Binds the dynamic object to the EClass passed in, through which its features are looked
        // up and stored; without it, the features described for the class could not be read or set
        // on the object.
        object.eSetClass(eClass);
        return object;
    }

    /**
     * The generated implementations name their EClass in eStaticClass, so no eSetClass call is
     * needed for them.
     */
    public AccountReport createAccountReport() {
        return new AccountReportImpl();
    }

    public AccountSummary createAccountSummary() {
        return new AccountSummaryImpl();
    }

    public getAccountReportResponse creategetAccountReportResponse() {
        return new getAccountReportResponseImpl();
    }

    /**
     * These empty classes add nothing but their interface, so objects built by create() pass
     * instanceof checks and casts to the model interfaces while keeping all their data as dynamic
     * settings.
     */
    static class createAccountImpl extends DynamicEObjectImpl implements createAccount {}
    static class createAccountResponseImpl extends DynamicEObjectImpl implements createAccountResponse {}
    static class CustomerProfileDataImpl extends DynamicEObjectImpl implements CustomerProfileData {}
    static class DataGraphRootImpl extends DynamicEObjectImpl implements DataGraphRoot {}
    static class depositImpl extends DynamicEObjectImpl implements deposit {}
    static class depositResponseImpl extends DynamicEObjectImpl implements depositResponse {}
    static class getAccountReportImpl extends DynamicEObjectImpl implements getAccountReport {}
    static class getCustomerProfileImpl extends DynamicEObjectImpl implements getCustomerProfile {}
    static class getCustomerProfileResponseImpl extends DynamicEObjectImpl implements getCustomerProfileResponse {}
    static class purchaseStockImpl extends DynamicEObjectImpl implements purchaseStock {}
    static class purchaseStockResponseImpl extends DynamicEObjectImpl implements purchaseStockResponse {}
    static class sellStockImpl extends DynamicEObjectImpl implements sellStock {}
    static class StockSummaryImpl extends DynamicEObjectImpl implements StockSummary {}
    static class withdrawImpl extends DynamicEObjectImpl implements withdraw {}
    static class withdrawResponseImpl extends DynamicEObjectImpl implements withdrawResponse {}
}

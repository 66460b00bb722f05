/*
 * Builds and holds the EMF metadata for the account XML model: one EClass per message or data
 * type, with its attributes and containment references, plus a document root whose features
 * include the global XML elements. Loading the class runs init() through eINSTANCE. init() reuses
 * or constructs the registered package, forces the Tuscany SDO packages to load, then calls
 * createPackageContents, initializePackageContents and freeze in that order. createPackageContents
 * makes the bare classes and features; initializePackageContents gives them names, types, bounds
 * and flags and adds the ExtendedMetaData annotations that map them to XML. The int constants are
 * classifier and feature ids, every feature getter reads its owner's feature list at a fixed
 * position matching them, and the nested Literals interface exposes the same metadata objects
 * under the constant names.
 */
package com.valvavex.account.impl;

import com.valvavex.account.AccountFactory;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class AccountPackageImpl extends EPackageImpl {

    /**
     * eNAME, eNS_URI and eNS_PREFIX are the package's name, namespace URI and namespace prefix.
     */
    public static final String eNAME = "account";
    /**
     * Key under which the package is registered and looked up. The superclass constructor
     * registers the new instance under it, init() queries the global registry with it, and
     * initializePackageContents both sets it as the namespace URI and creates the package's
     * resource with it.
     */
    public static final String eNS_URI = "http://www.valvavex.com/account";
    public static final String eNS_PREFIX = "account";
    /**
     * Built during class initialization, so the first use of AccountPackageImpl, or of Literals,
     * whose fields read it, runs init() and yields a fully created, initialized and frozen
     * package. The int constants below are compile-time constants, so their values are already
     * usable inside that call even though they are declared later in the file.
     */
    public static final AccountPackageImpl eINSTANCE = init();
    /**
     * Classifier ids run from 0 for AccountReport to 18 for withdrawResponse, and
     * createPackageContents passes them to createEClass in that same order. Inserting a class in
     * the middle would mean renumbering every later id here and moving its creation call to match.
     */
    public static final int ACCOUNT_REPORT = 0;
    /**
     * Feature ids count from 0 within their own class, not across the package, so
     * ACCOUNT_REPORT__ACCOUNT_SUMMARIES and ACCOUNT_SUMMARY__ACCOUNT_NUMBER are both 0. Each id
     * equals the position that the matching getter passes to getEStructuralFeatures().get(...).
     */
    public static final int ACCOUNT_REPORT__ACCOUNT_SUMMARIES = 0;
    public static final int ACCOUNT_REPORT__STOCK_SUMMARIES = 1;
    /**
     * Each *_FEATURE_COUNT is one past its class's last feature id: AccountReport has ids 0 and 1,
     * so its count is 2.
     */
    public static final int ACCOUNT_REPORT_FEATURE_COUNT = 2;
    public static final int ACCOUNT_SUMMARY = 1;
    public static final int ACCOUNT_SUMMARY__ACCOUNT_NUMBER = 0;
    public static final int ACCOUNT_SUMMARY__ACCOUNT_TYPE = 1;
    public static final int ACCOUNT_SUMMARY__BALANCE = 2;
    public static final int ACCOUNT_SUMMARY_FEATURE_COUNT = 3;
    public static final int CREATE_ACCOUNT = 2;
    public static final int CREATE_ACCOUNT__CUSTOMER_PROFILE = 0;
    public static final int CREATE_ACCOUNT__CREATE_SAVINGS = 1;
    public static final int CREATE_ACCOUNT__CREATE_CHECKINGS = 2;
    public static final int CREATE_ACCOUNT_FEATURE_COUNT = 3;
    public static final int CREATE_ACCOUNT_RESPONSE = 3;
    public static final int CREATE_ACCOUNT_RESPONSE__CUSTOMER_PROFILE = 0;
    public static final int CREATE_ACCOUNT_RESPONSE_FEATURE_COUNT = 1;
    public static final int CUSTOMER_PROFILE_DATA = 4;
    public static final int CUSTOMER_PROFILE_DATA__FIRST_NAME = 0;
    public static final int CUSTOMER_PROFILE_DATA__LAST_NAME = 1;
    public static final int CUSTOMER_PROFILE_DATA__ADDRESS = 2;
    public static final int CUSTOMER_PROFILE_DATA__EMAIL = 3;
    public static final int CUSTOMER_PROFILE_DATA__LOGIN_ID = 4;
    public static final int CUSTOMER_PROFILE_DATA__PASSWORD = 5;
    public static final int CUSTOMER_PROFILE_DATA__ID = 6;
    /**
     * CustomerProfileData has seven features, ids 0 (firstName) through 6 (id), which gives a
     * count of 7; initializePackageContents types the last one as int and the other six as
     * strings.
     */
    public static final int CUSTOMER_PROFILE_DATA_FEATURE_COUNT = 7;
    public static final int DATA_GRAPH_ROOT = 5;
    public static final int DATA_GRAPH_ROOT__CUSTOMER_PROFILE_DATA = 0;
    public static final int DATA_GRAPH_ROOT__STOCK_SUMMARIES = 1;
    public static final int DATA_GRAPH_ROOT__ACCOUNT_SUMMARIES = 2;
    public static final int DATA_GRAPH_ROOT_FEATURE_COUNT = 3;
    public static final int DEPOSIT = 6;
    public static final int DEPOSIT__ACCOUNT_NUMBER = 0;
    public static final int DEPOSIT__AMOUNT = 1;
    public static final int DEPOSIT_FEATURE_COUNT = 2;
    public static final int DEPOSIT_RESPONSE = 7;
    public static final int DEPOSIT_RESPONSE__BALANCE = 0;
    public static final int DEPOSIT_RESPONSE_FEATURE_COUNT = 1;
    /**
     * The document root's 16 features are three bookkeeping ones (mixed content, the xmlns prefix
     * map and xsi:schemaLocation, ids 0 to 2) followed by one reference per global element, ids 3
     * to 15. Three plus thirteen elements gives the count of 16.
     */
    public static final int DOCUMENT_ROOT = 8;
    public static final int DOCUMENT_ROOT__MIXED = 0;
    public static final int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
    public static final int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
    public static final int DOCUMENT_ROOT__CREATE_ACCOUNT = 3;
    public static final int DOCUMENT_ROOT__CREATE_ACCOUNT_RESPONSE = 4;
    public static final int DOCUMENT_ROOT__DEPOSIT = 5;
    public static final int DOCUMENT_ROOT__DEPOSIT_RESPONSE = 6;
    public static final int DOCUMENT_ROOT__GET_ACCOUNT_REPORT = 7;
    public static final int DOCUMENT_ROOT__GET_ACCOUNT_REPORT_RESPONSE = 8;
    public static final int DOCUMENT_ROOT__GET_CUSTOMER_PROFILE = 9;
    public static final int DOCUMENT_ROOT__GET_CUSTOMER_PROFILE_RESPONSE = 10;
    public static final int DOCUMENT_ROOT__PURCHASE_STOCK = 11;
    public static final int DOCUMENT_ROOT__PURCHASE_STOCK_RESPONSE = 12;
    public static final int DOCUMENT_ROOT__SELL_STOCK = 13;
    public static final int DOCUMENT_ROOT__WITHDRAW = 14;
    public static final int DOCUMENT_ROOT__WITHDRAW_RESPONSE = 15;
    public static final int DOCUMENT_ROOT_FEATURE_COUNT = 16;
    public static final int GET_ACCOUNT_REPORT = 9;
    public static final int GET_ACCOUNT_REPORT__CUSTOMER_ID = 0;
    public static final int GET_ACCOUNT_REPORT_FEATURE_COUNT = 1;
    public static final int GET_ACCOUNT_REPORT_RESPONSE = 10;
    public static final int GET_ACCOUNT_REPORT_RESPONSE__ACCOUNT_REPORT = 0;
    public static final int GET_ACCOUNT_REPORT_RESPONSE_FEATURE_COUNT = 1;
    public static final int GET_CUSTOMER_PROFILE = 11;
    public static final int GET_CUSTOMER_PROFILE__LOGIN_ID = 0;
    public static final int GET_CUSTOMER_PROFILE_FEATURE_COUNT = 1;
    public static final int GET_CUSTOMER_PROFILE_RESPONSE = 12;
    public static final int GET_CUSTOMER_PROFILE_RESPONSE__CUSTOMER_PROFILE = 0;
    public static final int GET_CUSTOMER_PROFILE_RESPONSE_FEATURE_COUNT = 1;
    public static final int PURCHASE_STOCK = 13;
    public static final int PURCHASE_STOCK__ID = 0;
    public static final int PURCHASE_STOCK__STOCK = 1;
    public static final int PURCHASE_STOCK_FEATURE_COUNT = 2;
    public static final int PURCHASE_STOCK_RESPONSE = 14;
    public static final int PURCHASE_STOCK_RESPONSE__PURCHASE_SUMMARY = 0;
    public static final int PURCHASE_STOCK_RESPONSE_FEATURE_COUNT = 1;
    public static final int SELL_STOCK = 15;
    public static final int SELL_STOCK__PURCHASE_LOT_NUMBER = 0;
    public static final int SELL_STOCK__QUANTITY = 1;
    public static final int SELL_STOCK_FEATURE_COUNT = 2;
    /**
     * StockSummary is the widest class: nine attributes with ids 0 to 8 and no references. The
     * same class is the target of AccountReport.stockSummaries, DataGraphRoot.StockSummaries,
     * purchaseStock.stock and purchaseStockResponse.purchaseSummary.
     */
    public static final int STOCK_SUMMARY = 16;
    public static final int STOCK_SUMMARY__COMPANY = 0;
    public static final int STOCK_SUMMARY__CURRENT_PRICE = 1;
    public static final int STOCK_SUMMARY__HIGH_PRICE = 2;
    public static final int STOCK_SUMMARY__LOW_PRICE = 3;
    public static final int STOCK_SUMMARY__PURCHASE_DATE = 4;
    public static final int STOCK_SUMMARY__PURCHASE_LOT_NUMBER = 5;
    public static final int STOCK_SUMMARY__PURCHASE_PRICE = 6;
    public static final int STOCK_SUMMARY__QUANTITY = 7;
    public static final int STOCK_SUMMARY__SYMBOL = 8;
    public static final int STOCK_SUMMARY_FEATURE_COUNT = 9;
    public static final int WITHDRAW = 17;
    public static final int WITHDRAW__ACCOUNT_NUMBER = 0;
    public static final int WITHDRAW__AMOUNT = 1;
    public static final int WITHDRAW_FEATURE_COUNT = 2;
    /**
     * withdrawResponse has the highest classifier id, 18, so the package holds 19 classes in
     * total.
     */
    public static final int WITHDRAW_RESPONSE = 18;
    public static final int WITHDRAW_RESPONSE__BALANCE = 0;
    public static final int WITHDRAW_RESPONSE_FEATURE_COUNT = 1;
    /**
     * One field per class id. They stay null until createPackageContents fills them, so a class
     * getter returns null and a feature getter throws if called before that step. Apart from the
     * constructor, only the guarded createPackageContents assigns them.
     */
    private EClass accountReportEClass;
    private EClass accountSummaryEClass;
    private EClass createAccountEClass;
    private EClass createAccountResponseEClass;
    private EClass customerProfileDataEClass;
    private EClass dataGraphRootEClass;
    private EClass depositEClass;
    private EClass depositResponseEClass;
    private EClass documentRootEClass;
    private EClass getAccountReportEClass;
    private EClass getAccountReportResponseEClass;
    private EClass getCustomerProfileEClass;
    private EClass getCustomerProfileResponseEClass;
    private EClass purchaseStockEClass;
    private EClass purchaseStockResponseEClass;
    private EClass sellStockEClass;
    private EClass stockSummaryEClass;
    private EClass withdrawEClass;
    private EClass withdrawResponseEClass;

    /**
     * Private, so within this code instances come only from init(). The superclass call registers
     * the new package under eNS_URI and installs AccountFactory.INSTANCE as its factory; the
     * explicit nulls restate the fields' default values.
     */
    private AccountPackageImpl() {
        super(eNS_URI, AccountFactory.INSTANCE);
        accountReportEClass = null;
        accountSummaryEClass = null;
        createAccountEClass = null;
        createAccountResponseEClass = null;
        customerProfileDataEClass = null;
        dataGraphRootEClass = null;
        depositEClass = null;
        depositResponseEClass = null;
        documentRootEClass = null;
        getAccountReportEClass = null;
        getAccountReportResponseEClass = null;
        getCustomerProfileEClass = null;
        getCustomerProfileResponseEClass = null;
        purchaseStockEClass = null;
        purchaseStockResponseEClass = null;
        sellStockEClass = null;
        stockSummaryEClass = null;
        withdrawEClass = null;
        withdrawResponseEClass = null;
    }

    // Reuses a registered package instance if present, otherwise builds and freezes a new one.
    public static AccountPackageImpl init() {
        // Re-entry guard: while isInited is true, a nested call returns the instance the
        // constructor already put in the registry rather than starting a second build. Because the
        // static initializer later resets the flag, a call made after class loading skips this
        // line and continues below.
        if (isInited) return (AccountPackageImpl) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
        // The instanceof test means a registry entry of any other kind is ignored, and a fresh
        // package is constructed whose constructor puts itself in the registry. For a call after
        // class loading, the registry already holds eINSTANCE, so that same object is used.
        AccountPackageImpl theAccountPackageImpl = (AccountPackageImpl) ((EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof AccountPackageImpl) ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new AccountPackageImpl());
        // Set before any building, so a call to init() reached from the steps below stops at the
        // guard above.
        isInited = true;
        // Touching eINSTANCE forces these two Tuscany SDO packages to initialize before this
        // package is built. initializePackageContents later fetches the model package from the
        // registry by its namespace URI to get the String, int, float, boolean and DateTime data
        // types.
        org.apache.tuscany.sdo.impl.SDOPackageImpl.eINSTANCE.eClass();
        org.apache.tuscany.sdo.model.impl.ModelPackageImpl.eINSTANCE.eClass();
        // The order is required: initializePackageContents reads features through the positional
        // getters, which only work once createPackageContents has populated the classes. On a
        // repeat call both steps return at once because of their own flags.
        theAccountPackageImpl.createPackageContents();
        theAccountPackageImpl.initializePackageContents();
        // Runs on every call that gets this far, including a repeat call after class loading, and
        // comes after names, types, bounds and annotations are all in place.
        theAccountPackageImpl.freeze();
        return theAccountPackageImpl;
    }

    /**
     * Class getters return the field as is, so the value is null until createPackageContents has
     * run.
     */
    public EClass getAccountReport() {
        return accountReportEClass;
    }

    /**
     * Fetches by fixed index: 0 equals ACCOUNT_REPORT__ACCOUNT_SUMMARIES. The cast to EReference
     * holds because createPackageContents created this slot with createEReference.
     */
    public EReference getAccountReport_AccountSummaries() {
        return (EReference)accountReportEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAccountReport_StockSummaries() {
        // Index 1 matches ACCOUNT_REPORT__STOCK_SUMMARIES. If the two createEReference calls for
        // this class were swapped, this getter and the one above would return each other's
        // reference and both casts would still succeed.
        return (EReference)accountReportEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAccountSummary() {
        return accountSummaryEClass;
    }

    /**
     * Index 0 holds an attribute because createPackageContents made it with createEAttribute. A
     * mismatch between the kind created and the cast here would throw ClassCastException on the
     * first call.
     */
    public EAttribute getAccountSummary_AccountNumber() {
        return (EAttribute)accountSummaryEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAccountSummary_AccountType() {
        return (EAttribute)accountSummaryEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getAccountSummary_Balance() {
        return (EAttribute)accountSummaryEClass.getEStructuralFeatures().get(2);
    }

    public EClass getcreateAccount() {
        return createAccountEClass;
    }

    /**
     * createAccount mixes kinds: position 0 is a reference while positions 1 and 2 are attributes,
     * so each getter's cast follows the kind created at that index.
     */
    public EReference getcreateAccount_CustomerProfile() {
        return (EReference)createAccountEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getcreateAccount_CreateSavings() {
        return (EAttribute)createAccountEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getcreateAccount_CreateCheckings() {
        return (EAttribute)createAccountEClass.getEStructuralFeatures().get(2);
    }

    public EClass getcreateAccountResponse() {
        return createAccountResponseEClass;
    }

    public EReference getcreateAccountResponse_CustomerProfile() {
        return (EReference)createAccountResponseEClass.getEStructuralFeatures().get(0);
    }

    /**
     * The same EClass is the target of three single containment references (createAccount,
     * createAccountResponse and getCustomerProfileResponse) and of DataGraphRoot's list.
     */
    public EClass getCustomerProfileData() {
        return customerProfileDataEClass;
    }

    public EAttribute getCustomerProfileData_FirstName() {
        return (EAttribute)customerProfileDataEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getCustomerProfileData_LastName() {
        return (EAttribute)customerProfileDataEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getCustomerProfileData_Address() {
        return (EAttribute)customerProfileDataEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getCustomerProfileData_Email() {
        return (EAttribute)customerProfileDataEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getCustomerProfileData_LoginID() {
        return (EAttribute)customerProfileDataEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getCustomerProfileData_Password() {
        return (EAttribute)customerProfileDataEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getCustomerProfileData_Id() {
        return (EAttribute)customerProfileDataEClass.getEStructuralFeatures().get(6);
    }

    /**
     * DataGraphRoot's three features are all references, in the order profiles, stock summaries,
     * account summaries, unlike AccountReport, which lists account summaries first.
     */
    public EClass getDataGraphRoot() {
        return dataGraphRootEClass;
    }

    public EReference getDataGraphRoot_CustomerProfileData() {
        return (EReference)dataGraphRootEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDataGraphRoot_StockSummaries() {
        return (EReference)dataGraphRootEClass.getEStructuralFeatures().get(1);
    }

    public EReference getDataGraphRoot_AccountSummaries() {
        return (EReference)dataGraphRootEClass.getEStructuralFeatures().get(2);
    }

    public EClass getdeposit() {
        return depositEClass;
    }

    public EAttribute getdeposit_AccountNumber() {
        return (EAttribute)depositEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getdeposit_Amount() {
        return (EAttribute)depositEClass.getEStructuralFeatures().get(1);
    }

    public EClass getdepositResponse() {
        return depositResponseEClass;
    }

    public EAttribute getdepositResponse_Balance() {
        return (EAttribute)depositResponseEClass.getEStructuralFeatures().get(0);
    }

    public EClass getDocumentRoot() {
        return documentRootEClass;
    }

    /**
     * Position 0 of the document root is the mixed feature map, the one attribute among its 16
     * features; positions 1 to 15 are all references.
     */
    public EAttribute getDocumentRoot_Mixed() {
        return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Positions 1 and 2 are string-to-string map entry lists rather than model classes; their
     * types come from ecorePackage in initializePackageContents.
     */
    public EReference getDocumentRoot_XMLNSPrefixMap() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
    }

    public EReference getDocumentRoot_XSISchemaLocation() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
    }

    public EReference getDocumentRoot_CreateAccount() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
    }

    public EReference getDocumentRoot_CreateAccountResponse() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
    }

    public EReference getDocumentRoot_Deposit() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
    }

    public EReference getDocumentRoot_DepositResponse() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
    }

    public EReference getDocumentRoot_GetAccountReport() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
    }

    public EReference getDocumentRoot_GetAccountReportResponse() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
    }

    public EReference getDocumentRoot_GetCustomerProfile() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
    }

    public EReference getDocumentRoot_GetCustomerProfileResponse() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
    }

    public EReference getDocumentRoot_PurchaseStock() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
    }

    public EReference getDocumentRoot_PurchaseStockResponse() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
    }

    public EReference getDocumentRoot_SellStock() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
    }

    /**
     * Positions 3 to 15 follow the DOCUMENT_ROOT__* constants: withdraw sits at 14, and
     * withdrawResponse at 15 is the document root's last feature.
     */
    public EReference getDocumentRoot_Withdraw() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
    }

    public EReference getDocumentRoot_WithdrawResponse() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
    }

    public EClass getgetAccountReport() {
        return getAccountReportEClass;
    }

    public EAttribute getgetAccountReport_CustomerID() {
        return (EAttribute)getAccountReportEClass.getEStructuralFeatures().get(0);
    }

    public EClass getgetAccountReportResponse() {
        return getAccountReportResponseEClass;
    }

    public EReference getgetAccountReportResponse_AccountReport() {
        return (EReference)getAccountReportResponseEClass.getEStructuralFeatures().get(0);
    }

    public EClass getgetCustomerProfile() {
        return getCustomerProfileEClass;
    }

    public EAttribute getgetCustomerProfile_LoginID() {
        return (EAttribute)getCustomerProfileEClass.getEStructuralFeatures().get(0);
    }

    public EClass getgetCustomerProfileResponse() {
        return getCustomerProfileResponseEClass;
    }

    public EReference getgetCustomerProfileResponse_CustomerProfile() {
        return (EReference)getCustomerProfileResponseEClass.getEStructuralFeatures().get(0);
    }

    public EClass getpurchaseStock() {
        return purchaseStockEClass;
    }

    public EAttribute getpurchaseStock_Id() {
        return (EAttribute)purchaseStockEClass.getEStructuralFeatures().get(0);
    }

    public EReference getpurchaseStock_Stock() {
        return (EReference)purchaseStockEClass.getEStructuralFeatures().get(1);
    }

    public EClass getpurchaseStockResponse() {
        return purchaseStockResponseEClass;
    }

    public EReference getpurchaseStockResponse_PurchaseSummary() {
        return (EReference)purchaseStockResponseEClass.getEStructuralFeatures().get(0);
    }

    public EClass getsellStock() {
        return sellStockEClass;
    }

    public EAttribute getsellStock_PurchaseLotNumber() {
        return (EAttribute)sellStockEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getsellStock_Quantity() {
        return (EAttribute)sellStockEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Positions 0 to 8 of this class are all attributes, so each of its feature getters casts to
     * EAttribute.
     */
    public EClass getStockSummary() {
        return stockSummaryEClass;
    }

    public EAttribute getStockSummary_Company() {
        return (EAttribute)stockSummaryEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getStockSummary_CurrentPrice() {
        return (EAttribute)stockSummaryEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getStockSummary_HighPrice() {
        return (EAttribute)stockSummaryEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getStockSummary_LowPrice() {
        return (EAttribute)stockSummaryEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getStockSummary_PurchaseDate() {
        return (EAttribute)stockSummaryEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getStockSummary_PurchaseLotNumber() {
        return (EAttribute)stockSummaryEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getStockSummary_PurchasePrice() {
        return (EAttribute)stockSummaryEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getStockSummary_Quantity() {
        return (EAttribute)stockSummaryEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getStockSummary_Symbol() {
        return (EAttribute)stockSummaryEClass.getEStructuralFeatures().get(8);
    }

    public EClass getwithdraw() {
        return withdrawEClass;
    }

    public EAttribute getwithdraw_AccountNumber() {
        return (EAttribute)withdrawEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getwithdraw_Amount() {
        return (EAttribute)withdrawEClass.getEStructuralFeatures().get(1);
    }

    public EClass getwithdrawResponse() {
        return withdrawResponseEClass;
    }

    public EAttribute getwithdrawResponse_Balance() {
        return (EAttribute)withdrawResponseEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the factory instance held by the superclass, cast to AccountFactory; the constructor
     * installed AccountFactory.INSTANCE there.
     */
    public AccountFactory getAccountFactory() {
        return (AccountFactory)getEFactoryInstance();
    }

    public void createPackageContents() {
        // Guard making the method idempotent. A second call, as happens when init() runs again
        // after class loading, returns at once and leaves the classes already built in place
        // rather than appending duplicate features.
        if (isCreated) return;
        isCreated = true;
        // The argument to createEClass is the class id; classes are created in id order from 0 to 18.
        accountReportEClass = createEClass(ACCOUNT_REPORT);
        // Features are added to the owning class's list in call order, and the getters read by
        // position. Within each class these calls must therefore stay in ascending feature-id
        // order; the id argument is recorded on the feature but does not choose its slot.
        createEReference(accountReportEClass, ACCOUNT_REPORT__ACCOUNT_SUMMARIES);
        createEReference(accountReportEClass, ACCOUNT_REPORT__STOCK_SUMMARIES);
        accountSummaryEClass = createEClass(ACCOUNT_SUMMARY);
        createEAttribute(accountSummaryEClass, ACCOUNT_SUMMARY__ACCOUNT_NUMBER);
        createEAttribute(accountSummaryEClass, ACCOUNT_SUMMARY__ACCOUNT_TYPE);
        createEAttribute(accountSummaryEClass, ACCOUNT_SUMMARY__BALANCE);
        createAccountEClass = createEClass(CREATE_ACCOUNT);
        createEReference(createAccountEClass, CREATE_ACCOUNT__CUSTOMER_PROFILE);
        // createAccount's slots are reference, attribute, attribute. Whether createEReference or
        // createEAttribute is used at each slot decides which getter cast succeeds.
        createEAttribute(createAccountEClass, CREATE_ACCOUNT__CREATE_SAVINGS);
        createEAttribute(createAccountEClass, CREATE_ACCOUNT__CREATE_CHECKINGS);
        createAccountResponseEClass = createEClass(CREATE_ACCOUNT_RESPONSE);
        createEReference(createAccountResponseEClass, CREATE_ACCOUNT_RESPONSE__CUSTOMER_PROFILE);
        customerProfileDataEClass = createEClass(CUSTOMER_PROFILE_DATA);
        createEAttribute(customerProfileDataEClass, CUSTOMER_PROFILE_DATA__FIRST_NAME);
        createEAttribute(customerProfileDataEClass, CUSTOMER_PROFILE_DATA__LAST_NAME);
        createEAttribute(customerProfileDataEClass, CUSTOMER_PROFILE_DATA__ADDRESS);
        createEAttribute(customerProfileDataEClass, CUSTOMER_PROFILE_DATA__EMAIL);
        createEAttribute(customerProfileDataEClass, CUSTOMER_PROFILE_DATA__LOGIN_ID);
        createEAttribute(customerProfileDataEClass, CUSTOMER_PROFILE_DATA__PASSWORD);
        createEAttribute(customerProfileDataEClass, CUSTOMER_PROFILE_DATA__ID);
        // Three reference slots, all of which initializePackageContents later declares as
        // unbounded containment lists.
        dataGraphRootEClass = createEClass(DATA_GRAPH_ROOT);
        createEReference(dataGraphRootEClass, DATA_GRAPH_ROOT__CUSTOMER_PROFILE_DATA);
        createEReference(dataGraphRootEClass, DATA_GRAPH_ROOT__STOCK_SUMMARIES);
        createEReference(dataGraphRootEClass, DATA_GRAPH_ROOT__ACCOUNT_SUMMARIES);
        depositEClass = createEClass(DEPOSIT);
        createEAttribute(depositEClass, DEPOSIT__ACCOUNT_NUMBER);
        createEAttribute(depositEClass, DEPOSIT__AMOUNT);
        depositResponseEClass = createEClass(DEPOSIT_RESPONSE);
        createEAttribute(depositResponseEClass, DEPOSIT_RESPONSE__BALANCE);
        documentRootEClass = createEClass(DOCUMENT_ROOT);
        // Document root slots: 0 is the feature-map attribute, 1 and 2 are the xmlns and xsi
        // references, and 3 to 15 are the element references. They are created in the same order
        // as the DOCUMENT_ROOT__* ids.
        createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
        createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
        createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
        createEReference(documentRootEClass, DOCUMENT_ROOT__CREATE_ACCOUNT);
        createEReference(documentRootEClass, DOCUMENT_ROOT__CREATE_ACCOUNT_RESPONSE);
        createEReference(documentRootEClass, DOCUMENT_ROOT__DEPOSIT);
        createEReference(documentRootEClass, DOCUMENT_ROOT__DEPOSIT_RESPONSE);
        createEReference(documentRootEClass, DOCUMENT_ROOT__GET_ACCOUNT_REPORT);
        createEReference(documentRootEClass, DOCUMENT_ROOT__GET_ACCOUNT_REPORT_RESPONSE);
        createEReference(documentRootEClass, DOCUMENT_ROOT__GET_CUSTOMER_PROFILE);
        createEReference(documentRootEClass, DOCUMENT_ROOT__GET_CUSTOMER_PROFILE_RESPONSE);
        createEReference(documentRootEClass, DOCUMENT_ROOT__PURCHASE_STOCK);
        createEReference(documentRootEClass, DOCUMENT_ROOT__PURCHASE_STOCK_RESPONSE);
        createEReference(documentRootEClass, DOCUMENT_ROOT__SELL_STOCK);
        createEReference(documentRootEClass, DOCUMENT_ROOT__WITHDRAW);
        createEReference(documentRootEClass, DOCUMENT_ROOT__WITHDRAW_RESPONSE);
        getAccountReportEClass = createEClass(GET_ACCOUNT_REPORT);
        createEAttribute(getAccountReportEClass, GET_ACCOUNT_REPORT__CUSTOMER_ID);
        getAccountReportResponseEClass = createEClass(GET_ACCOUNT_REPORT_RESPONSE);
        createEReference(getAccountReportResponseEClass, GET_ACCOUNT_REPORT_RESPONSE__ACCOUNT_REPORT);
        getCustomerProfileEClass = createEClass(GET_CUSTOMER_PROFILE);
        createEAttribute(getCustomerProfileEClass, GET_CUSTOMER_PROFILE__LOGIN_ID);
        getCustomerProfileResponseEClass = createEClass(GET_CUSTOMER_PROFILE_RESPONSE);
        createEReference(getCustomerProfileResponseEClass, GET_CUSTOMER_PROFILE_RESPONSE__CUSTOMER_PROFILE);
        purchaseStockEClass = createEClass(PURCHASE_STOCK);
        createEAttribute(purchaseStockEClass, PURCHASE_STOCK__ID);
        createEReference(purchaseStockEClass, PURCHASE_STOCK__STOCK);
        purchaseStockResponseEClass = createEClass(PURCHASE_STOCK_RESPONSE);
        createEReference(purchaseStockResponseEClass, PURCHASE_STOCK_RESPONSE__PURCHASE_SUMMARY);
        sellStockEClass = createEClass(SELL_STOCK);
        createEAttribute(sellStockEClass, SELL_STOCK__PURCHASE_LOT_NUMBER);
        createEAttribute(sellStockEClass, SELL_STOCK__QUANTITY);
        // Nine attribute slots with no reference between them, matching the nine getters that all
        // cast to EAttribute.
        stockSummaryEClass = createEClass(STOCK_SUMMARY);
        createEAttribute(stockSummaryEClass, STOCK_SUMMARY__COMPANY);
        createEAttribute(stockSummaryEClass, STOCK_SUMMARY__CURRENT_PRICE);
        createEAttribute(stockSummaryEClass, STOCK_SUMMARY__HIGH_PRICE);
        createEAttribute(stockSummaryEClass, STOCK_SUMMARY__LOW_PRICE);
        createEAttribute(stockSummaryEClass, STOCK_SUMMARY__PURCHASE_DATE);
        createEAttribute(stockSummaryEClass, STOCK_SUMMARY__PURCHASE_LOT_NUMBER);
        createEAttribute(stockSummaryEClass, STOCK_SUMMARY__PURCHASE_PRICE);
        createEAttribute(stockSummaryEClass, STOCK_SUMMARY__QUANTITY);
        createEAttribute(stockSummaryEClass, STOCK_SUMMARY__SYMBOL);
        withdrawEClass = createEClass(WITHDRAW);
        createEAttribute(withdrawEClass, WITHDRAW__ACCOUNT_NUMBER);
        createEAttribute(withdrawEClass, WITHDRAW__AMOUNT);
        withdrawResponseEClass = createEClass(WITHDRAW_RESPONSE);
        createEAttribute(withdrawResponseEClass, WITHDRAW_RESPONSE__BALANCE);
    }

    public void initializePackageContents() {
        // Same idempotence guard as in createPackageContents, using its own flag. Neither flag is
        // ever cleared, so each step runs at most once per instance.
        if (isInitialized) return;
        isInitialized = true;
        // Name, prefix and URI come from the constants at the top. The namespace URI set here is
        // the same string the package is registered under and its resource is created with at the
        // end of this method.
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);
        // Looks the Tuscany model package up by its namespace URI; init() touched
        // ModelPackageImpl.eINSTANCE before this step. Every attribute data type below except the
        // document root's feature map comes from it, while the feature-map and string-map entry
        // types come from ecorePackage.
        org.apache.tuscany.sdo.model.impl.ModelPackageImpl theModelPackageImpl = (org.apache.tuscany.sdo.model.impl.ModelPackageImpl)EPackage.Registry.INSTANCE.getEPackage(org.apache.tuscany.sdo.model.impl.ModelPackageImpl.eNS_URI);
        // The three booleans after the name are isAbstract, isInterface and isGenerated: a
        // concrete, non-interface class generated against the AccountReport Java type, which
        // becomes its instance class.
        initEClass(accountReportEClass, com.valvavex.account.AccountReport.class, "AccountReport", false, false, true);
        // Arguments: no opposite, no default, bounds 1 to -1 (EMF's unbounded multiplicity), then
        // transient false, volatile false, changeable true, containment true, resolveProxies
        // false, unsettable false, unique true, derived false, ordered true. An AccountReport thus
        // owns one or more AccountSummary objects, and adding one moves it out of any container
        // that held it before.
        initEReference(getAccountReport_AccountSummaries(), getAccountSummary(), null, "accountSummaries", null, 1, -1, com.valvavex.account.AccountReport.class, false, false, true, true, false, false, true, false, true);
        initEReference(getAccountReport_StockSummaries(), getStockSummary(), null, "stockSummaries", null, 1, -1, com.valvavex.account.AccountReport.class, false, false, true, true, false, false, true, false, true);
        initEClass(accountSummaryEClass, com.valvavex.account.AccountSummary.class, "AccountSummary", false, false, true);
        // Attribute flags after the Java class are transient, volatile, changeable, unsettable,
        // ID, unique, derived and ordered; here only changeable and ordered are true. Bounds 0 to
        // 1 make accountNumber optional, like every AccountSummary and StockSummary attribute,
        // whereas the request, response and CustomerProfileData attributes are declared 1 to 1.
        initEAttribute(getAccountSummary_AccountNumber(), theModelPackageImpl.getString(), "accountNumber", null, 0, 1, com.valvavex.account.AccountSummary.class, false, false, true, false, false, false, false, true);
        initEAttribute(getAccountSummary_AccountType(), theModelPackageImpl.getString(), "accountType", null, 0, 1, com.valvavex.account.AccountSummary.class, false, false, true, false, false, false, false, true);
        // balance uses the model package's float type, as do the deposit and withdraw amounts,
        // both response balances and the StockSummary prices.
        initEAttribute(getAccountSummary_Balance(), theModelPackageImpl.getFloat(), "balance", null, 0, 1, com.valvavex.account.AccountSummary.class, false, false, true, false, false, false, false, true);
        initEClass(createAccountEClass, com.valvavex.account.createAccount.class, "createAccount", false, false, true);
        initEReference(getcreateAccount_CustomerProfile(), getCustomerProfileData(), null, "customerProfile", null, 1, 1, com.valvavex.account.createAccount.class, false, false, true, true, false, false, true, false, true);
        // Both flags are required booleans with bounds 1 to 1. isUnsettable is false, so no unset
        // state is tracked apart from the value itself.
        initEAttribute(getcreateAccount_CreateSavings(), theModelPackageImpl.getBoolean(), "createSavings", null, 1, 1, com.valvavex.account.createAccount.class, false, false, true, false, false, false, false, true);
        initEAttribute(getcreateAccount_CreateCheckings(), theModelPackageImpl.getBoolean(), "createCheckings", null, 1, 1, com.valvavex.account.createAccount.class, false, false, true, false, false, false, false, true);
        initEClass(createAccountResponseEClass, com.valvavex.account.createAccountResponse.class, "createAccountResponse", false, false, true);
        // Exactly one contained CustomerProfileData, the same shape as createAccount's
        // customerProfile and getCustomerProfileResponse's customerProfile.
        initEReference(getcreateAccountResponse_CustomerProfile(), getCustomerProfileData(), null, "customerProfile", null, 1, 1, com.valvavex.account.createAccountResponse.class, false, false, true, true, false, false, true, false, true);
        initEClass(customerProfileDataEClass, com.valvavex.account.CustomerProfileData.class, "CustomerProfileData", false, false, true);
        initEAttribute(getCustomerProfileData_FirstName(), theModelPackageImpl.getString(), "firstName", null, 1, 1, com.valvavex.account.CustomerProfileData.class, false, false, true, false, false, false, false, true);
        initEAttribute(getCustomerProfileData_LastName(), theModelPackageImpl.getString(), "lastName", null, 1, 1, com.valvavex.account.CustomerProfileData.class, false, false, true, false, false, false, false, true);
        initEAttribute(getCustomerProfileData_Address(), theModelPackageImpl.getString(), "address", null, 1, 1, com.valvavex.account.CustomerProfileData.class, false, false, true, false, false, false, false, true);
        initEAttribute(getCustomerProfileData_Email(), theModelPackageImpl.getString(), "email", null, 1, 1, com.valvavex.account.CustomerProfileData.class, false, false, true, false, false, false, false, true);
        initEAttribute(getCustomerProfileData_LoginID(), theModelPackageImpl.getString(), "loginID", null, 1, 1, com.valvavex.account.CustomerProfileData.class, false, false, true, false, false, false, false, true);
        initEAttribute(getCustomerProfileData_Password(), theModelPackageImpl.getString(), "password", null, 1, 1, com.valvavex.account.CustomerProfileData.class, false, false, true, false, false, false, false, true);
        // id is the only int among CustomerProfileData's seven required attributes; the other six
        // use the model package's string type.
        initEAttribute(getCustomerProfileData_Id(), theModelPackageImpl.getInt(), "id", null, 1, 1, com.valvavex.account.CustomerProfileData.class, false, false, true, false, false, false, false, true);
        initEClass(dataGraphRootEClass, com.valvavex.account.DataGraphRoot.class, "DataGraphRoot", false, false, true);
        // DataGraphRoot holds any number, including none, of profiles, stock summaries and account
        // summaries as contained lists with bounds 0 to -1. AccountReport's two lists, by
        // contrast, require at least one entry each.
        initEReference(getDataGraphRoot_CustomerProfileData(), getCustomerProfileData(), null, "customerProfileData", null, 0, -1, com.valvavex.account.DataGraphRoot.class, false, false, true, true, false, false, true, false, true);
        // The property names StockSummaries and AccountSummaries start with a capital letter,
        // unlike AccountReport's accountSummaries and stockSummaries. Lookups by name and the XML
        // element names given in the annotations use these exact spellings.
        initEReference(getDataGraphRoot_StockSummaries(), getStockSummary(), null, "StockSummaries", null, 0, -1, com.valvavex.account.DataGraphRoot.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataGraphRoot_AccountSummaries(), getAccountSummary(), null, "AccountSummaries", null, 0, -1, com.valvavex.account.DataGraphRoot.class, false, false, true, true, false, false, true, false, true);
        initEClass(depositEClass, com.valvavex.account.deposit.class, "deposit", false, false, true);
        initEAttribute(getdeposit_AccountNumber(), theModelPackageImpl.getString(), "accountNumber", null, 1, 1, com.valvavex.account.deposit.class, false, false, true, false, false, false, false, true);
        initEAttribute(getdeposit_Amount(), theModelPackageImpl.getFloat(), "amount", null, 1, 1, com.valvavex.account.deposit.class, false, false, true, false, false, false, false, true);
        initEClass(depositResponseEClass, com.valvavex.account.depositResponse.class, "depositResponse", false, false, true);
        initEAttribute(getdepositResponse_Balance(), theModelPackageImpl.getFloat(), "balance", null, 1, 1, com.valvavex.account.depositResponse.class, false, false, true, false, false, false, false, true);
        // A null instance class and isGenerated false: the document root has no Java type, and its
        // features below also pass null as their containing class.
        initEClass(documentRootEClass, null, "DocumentRoot", false, false, false);
        // The feature-map attribute, 0 to unbounded, records the document-level content in order.
        initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, true);
        // xMLNSPrefixMap and xSISchemaLocation are contained, unbounded lists of string-to-string
        // map entries. They are transient but not volatile, so they keep their own values while
        // ordinary feature serialization skips them.
        initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
        initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
        // Each element reference has upper bound -2, EMF's unspecified multiplicity, and is
        // transient, volatile and derived as well as containment. Following EMF's document-root
        // pattern, its value has no storage of its own and is read from the mixed feature map.
        initEReference(getDocumentRoot_CreateAccount(), getcreateAccount(), null, "createAccount", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_CreateAccountResponse(), getcreateAccountResponse(), null, "createAccountResponse", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_Deposit(), getdeposit(), null, "deposit", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_DepositResponse(), getdepositResponse(), null, "depositResponse", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_GetAccountReport(), getgetAccountReport(), null, "getAccountReport", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_GetAccountReportResponse(), getgetAccountReportResponse(), null, "getAccountReportResponse", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_GetCustomerProfile(), getgetCustomerProfile(), null, "getCustomerProfile", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_GetCustomerProfileResponse(), getgetCustomerProfileResponse(), null, "getCustomerProfileResponse", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_PurchaseStock(), getpurchaseStock(), null, "purchaseStock", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_PurchaseStockResponse(), getpurchaseStockResponse(), null, "purchaseStockResponse", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_SellStock(), getsellStock(), null, "sellStock", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_Withdraw(), getwithdraw(), null, "withdraw", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_WithdrawResponse(), getwithdrawResponse(), null, "withdrawResponse", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEClass(getAccountReportEClass, com.valvavex.account.getAccountReport.class, "getAccountReport", false, false, true);
        // customerID is a required int, while getCustomerProfile's lookup key loginID below is a
        // required string.
        initEAttribute(getgetAccountReport_CustomerID(), theModelPackageImpl.getInt(), "customerID", null, 1, 1, com.valvavex.account.getAccountReport.class, false, false, true, false, false, false, false, true);
        initEClass(getAccountReportResponseEClass, com.valvavex.account.getAccountReportResponse.class, "getAccountReportResponse", false, false, true);
        // getAccountReportResponse contains exactly one AccountReport, which in turn must contain
        // at least one account summary and one stock summary. A complete response therefore nests
        // three levels of containment.
        initEReference(getgetAccountReportResponse_AccountReport(), getAccountReport(), null, "accountReport", null, 1, 1, com.valvavex.account.getAccountReportResponse.class, false, false, true, true, false, false, true, false, true);
        initEClass(getCustomerProfileEClass, com.valvavex.account.getCustomerProfile.class, "getCustomerProfile", false, false, true);
        initEAttribute(getgetCustomerProfile_LoginID(), theModelPackageImpl.getString(), "loginID", null, 1, 1, com.valvavex.account.getCustomerProfile.class, false, false, true, false, false, false, false, true);
        initEClass(getCustomerProfileResponseEClass, com.valvavex.account.getCustomerProfileResponse.class, "getCustomerProfileResponse", false, false, true);
        initEReference(getgetCustomerProfileResponse_CustomerProfile(), getCustomerProfileData(), null, "customerProfile", null, 1, 1, com.valvavex.account.getCustomerProfileResponse.class, false, false, true, true, false, false, true, false, true);
        initEClass(purchaseStockEClass, com.valvavex.account.purchaseStock.class, "purchaseStock", false, false, true);
        initEAttribute(getpurchaseStock_Id(), theModelPackageImpl.getInt(), "id", null, 1, 1, com.valvavex.account.purchaseStock.class, false, false, true, false, false, false, false, true);
        // purchaseStock contains its StockSummary, and purchaseStockResponse's purchaseSummary is
        // a separate containment of the same type. One StockSummary object can therefore sit in
        // only one of them at a time.
        initEReference(getpurchaseStock_Stock(), getStockSummary(), null, "stock", null, 1, 1, com.valvavex.account.purchaseStock.class, false, false, true, true, false, false, true, false, true);
        initEClass(purchaseStockResponseEClass, com.valvavex.account.purchaseStockResponse.class, "purchaseStockResponse", false, false, true);
        initEReference(getpurchaseStockResponse_PurchaseSummary(), getStockSummary(), null, "purchaseSummary", null, 1, 1, com.valvavex.account.purchaseStockResponse.class, false, false, true, true, false, false, true, false, true);
        initEClass(sellStockEClass, com.valvavex.account.sellStock.class, "sellStock", false, false, true);
        initEAttribute(getsellStock_PurchaseLotNumber(), theModelPackageImpl.getInt(), "purchaseLotNumber", null, 1, 1, com.valvavex.account.sellStock.class, false, false, true, false, false, false, false, true);
        initEAttribute(getsellStock_Quantity(), theModelPackageImpl.getInt(), "quantity", null, 1, 1, com.valvavex.account.sellStock.class, false, false, true, false, false, false, false, true);
        // All nine StockSummary attributes are declared 0 to 1, so a summary may carry any subset
        // of them.
        initEClass(stockSummaryEClass, com.valvavex.account.StockSummary.class, "StockSummary", false, false, true);
        initEAttribute(getStockSummary_Company(), theModelPackageImpl.getString(), "company", null, 0, 1, com.valvavex.account.StockSummary.class, false, false, true, false, false, false, false, true);
        initEAttribute(getStockSummary_CurrentPrice(), theModelPackageImpl.getFloat(), "currentPrice", null, 0, 1, com.valvavex.account.StockSummary.class, false, false, true, false, false, false, false, true);
        initEAttribute(getStockSummary_HighPrice(), theModelPackageImpl.getFloat(), "highPrice", null, 0, 1, com.valvavex.account.StockSummary.class, false, false, true, false, false, false, false, true);
        initEAttribute(getStockSummary_LowPrice(), theModelPackageImpl.getFloat(), "lowPrice", null, 0, 1, com.valvavex.account.StockSummary.class, false, false, true, false, false, false, false, true);
        // purchaseDate is the only attribute in the package typed with the model package's
        // DateTime; the others are String, int, float or boolean.
        initEAttribute(getStockSummary_PurchaseDate(), theModelPackageImpl.getDateTime(), "purchaseDate", null, 0, 1, com.valvavex.account.StockSummary.class, false, false, true, false, false, false, false, true);
        initEAttribute(getStockSummary_PurchaseLotNumber(), theModelPackageImpl.getInt(), "purchaseLotNumber", null, 0, 1, com.valvavex.account.StockSummary.class, false, false, true, false, false, false, false, true);
        initEAttribute(getStockSummary_PurchasePrice(), theModelPackageImpl.getFloat(), "purchasePrice", null, 0, 1, com.valvavex.account.StockSummary.class, false, false, true, false, false, false, false, true);
        initEAttribute(getStockSummary_Quantity(), theModelPackageImpl.getInt(), "quantity", null, 0, 1, com.valvavex.account.StockSummary.class, false, false, true, false, false, false, false, true);
        initEAttribute(getStockSummary_Symbol(), theModelPackageImpl.getString(), "symbol", null, 0, 1, com.valvavex.account.StockSummary.class, false, false, true, false, false, false, false, true);
        initEClass(withdrawEClass, com.valvavex.account.withdraw.class, "withdraw", false, false, true);
        initEAttribute(getwithdraw_AccountNumber(), theModelPackageImpl.getString(), "accountNumber", null, 1, 1, com.valvavex.account.withdraw.class, false, false, true, false, false, false, false, true);
        initEAttribute(getwithdraw_Amount(), theModelPackageImpl.getFloat(), "amount", null, 1, 1, com.valvavex.account.withdraw.class, false, false, true, false, false, false, false, true);
        initEClass(withdrawResponseEClass, com.valvavex.account.withdrawResponse.class, "withdrawResponse", false, false, true);
        initEAttribute(getwithdrawResponse_Balance(), theModelPackageImpl.getFloat(), "balance", null, 1, 1, com.valvavex.account.withdrawResponse.class, false, false, true, false, false, false, false, true);
        // Creates the resource named by eNS_URI and places the package in it. It runs after every
        // class has been named and typed.
        createResource(eNS_URI);
        // Annotations are added last. They locate features through the same positional getters and
        // so also depend on createPackageContents having run.
        createExtendedMetaDataAnnotations();
    }

    protected void createExtendedMetaDataAnnotations() {
        // The source is the ExtendedMetaData annotation URI that EMF's XML support reads. Each
        // details array below is read as alternating key and value, so the order of pairs does not
        // matter but each key must stay directly before its value.
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
        // kind elementOnly: AccountReport's content is child elements only, here its two contained
        // lists, named by the annotations that follow.
        addAnnotation(accountReportEClass, source, new String[] {
            "name", "AccountReport", 
            "kind", "elementOnly"
        });
        addAnnotation(getAccountReport_AccountSummaries(), source, new String[] {
            "kind", "element", 
            "name", "accountSummaries"
        });
        addAnnotation(getAccountReport_StockSummaries(), source, new String[] {
            "kind", "element", 
            "name", "stockSummaries"
        });
        // kind empty, with every feature of kind attribute: an AccountSummary serializes as an
        // element with no children, carrying accountNumber, accountType and balance as XML
        // attributes.
        addAnnotation(accountSummaryEClass, source, new String[] {
            "name", "AccountSummary", 
            "kind", "empty"
        });
        addAnnotation(getAccountSummary_AccountNumber(), source, new String[] {
            "kind", "attribute", 
            "name", "accountNumber"
        });
        addAnnotation(getAccountSummary_AccountType(), source, new String[] {
            "kind", "attribute", 
            "name", "accountType"
        });
        addAnnotation(getAccountSummary_Balance(), source, new String[] {
            "kind", "attribute", 
            "name", "balance"
        });
        // The '_._type' suffix is EMF's name for the anonymous complex type of a global element.
        // The element itself, createAccount, is declared on the document root further down.
        addAnnotation(createAccountEClass, source, new String[] {
            "name", "createAccount_._type", 
            "kind", "elementOnly"
        });
        addAnnotation(getcreateAccount_CustomerProfile(), source, new String[] {
            "kind", "element", 
            "name", "customerProfile"
        });
        // createSavings and createCheckings are boolean attributes in Ecore but kind element in
        // XML, so they appear as child elements rather than XML attributes.
        addAnnotation(getcreateAccount_CreateSavings(), source, new String[] {
            "kind", "element", 
            "name", "createSavings"
        });
        addAnnotation(getcreateAccount_CreateCheckings(), source, new String[] {
            "kind", "element", 
            "name", "createCheckings"
        });
        addAnnotation(createAccountResponseEClass, source, new String[] {
            "name", "createAccountResponse_._type", 
            "kind", "elementOnly"
        });
        addAnnotation(getcreateAccountResponse_CustomerProfile(), source, new String[] {
            "kind", "element", 
            "name", "customerProfile"
        });
        addAnnotation(customerProfileDataEClass, source, new String[] {
            "name", "CustomerProfileData", 
            "kind", "elementOnly"
        });
        addAnnotation(getCustomerProfileData_FirstName(), source, new String[] {
            "kind", "element", 
            "name", "firstName"
        });
        addAnnotation(getCustomerProfileData_LastName(), source, new String[] {
            "kind", "element", 
            "name", "lastName"
        });
        addAnnotation(getCustomerProfileData_Address(), source, new String[] {
            "kind", "element", 
            "name", "address"
        });
        addAnnotation(getCustomerProfileData_Email(), source, new String[] {
            "kind", "element", 
            "name", "email"
        });
        addAnnotation(getCustomerProfileData_LoginID(), source, new String[] {
            "kind", "element", 
            "name", "loginID"
        });
        addAnnotation(getCustomerProfileData_Password(), source, new String[] {
            "kind", "element", 
            "name", "password"
        });
        addAnnotation(getCustomerProfileData_Id(), source, new String[] {
            "kind", "element", 
            "name", "id"
        });
        addAnnotation(dataGraphRootEClass, source, new String[] {
            "name", "DataGraphRoot", 
            "kind", "elementOnly"
        });
        addAnnotation(getDataGraphRoot_CustomerProfileData(), source, new String[] {
            "kind", "element", 
            "name", "customerProfileData"
        });
        // These two names keep the capital first letter given in initializePackageContents, so
        // DataGraphRoot's child elements are spelled StockSummaries and AccountSummaries.
        addAnnotation(getDataGraphRoot_StockSummaries(), source, new String[] {
            "kind", "element", 
            "name", "StockSummaries"
        });
        addAnnotation(getDataGraphRoot_AccountSummaries(), source, new String[] {
            "kind", "element", 
            "name", "AccountSummaries"
        });
        addAnnotation(depositEClass, source, new String[] {
            "name", "deposit_._type", 
            "kind", "elementOnly"
        });
        addAnnotation(getdeposit_AccountNumber(), source, new String[] {
            "kind", "element", 
            "name", "accountNumber"
        });
        addAnnotation(getdeposit_Amount(), source, new String[] {
            "kind", "element", 
            "name", "amount"
        });
        addAnnotation(depositResponseEClass, source, new String[] {
            "name", "depositResponse_._type", 
            "kind", "elementOnly"
        });
        addAnnotation(getdepositResponse_Balance(), source, new String[] {
            "kind", "element", 
            "name", "balance"
        });
        // kind mixed matches the feature map held in the mixed attribute, letting text and
        // elements interleave at document level.
        addAnnotation(documentRootEClass, source, new String[] {
            "name", "", 
            "kind", "mixed"
        });
        // elementWildcard with the name ':mixed' marks this attribute as the feature map that
        // holds the mixed content read by the derived element references.
        addAnnotation(getDocumentRoot_Mixed(), source, new String[] {
            "kind", "elementWildcard", 
            "name", ":mixed"
        });
        // These two are the attributes that carry namespace prefix declarations and
        // xsi:schemaLocation values on the document root.
        addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {
            "kind", "attribute", 
            "name", "xmlns:prefix"
        });
        addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {
            "kind", "attribute", 
            "name", "xsi:schemaLocation"
        });
        // namespace ##targetNamespace places each global element in the package's own namespace,
        // eNS_URI.
        addAnnotation(getDocumentRoot_CreateAccount(), source, new String[] {
            "kind", "element", 
            "name", "createAccount", 
            "namespace", "##targetNamespace"
        });
        addAnnotation(getDocumentRoot_CreateAccountResponse(), source, new String[] {
            "kind", "element", 
            "name", "createAccountResponse", 
            "namespace", "##targetNamespace"
        });
        addAnnotation(getDocumentRoot_Deposit(), source, new String[] {
            "kind", "element", 
            "name", "deposit", 
            "namespace", "##targetNamespace"
        });
        addAnnotation(getDocumentRoot_DepositResponse(), source, new String[] {
            "kind", "element", 
            "name", "depositResponse", 
            "namespace", "##targetNamespace"
        });
        addAnnotation(getDocumentRoot_GetAccountReport(), source, new String[] {
            "kind", "element", 
            "name", "getAccountReport", 
            "namespace", "##targetNamespace"
        });
        addAnnotation(getDocumentRoot_GetAccountReportResponse(), source, new String[] {
            "kind", "element", 
            "name", "getAccountReportResponse", 
            "namespace", "##targetNamespace"
        });
        addAnnotation(getDocumentRoot_GetCustomerProfile(), source, new String[] {
            "kind", "element", 
            "name", "getCustomerProfile", 
            "namespace", "##targetNamespace"
        });
        addAnnotation(getDocumentRoot_GetCustomerProfileResponse(), source, new String[] {
            "kind", "element", 
            "name", "getCustomerProfileResponse", 
            "namespace", "##targetNamespace"
        });
        addAnnotation(getDocumentRoot_PurchaseStock(), source, new String[] {
            "kind", "element", 
            "name", "purchaseStock", 
            "namespace", "##targetNamespace"
        });
        addAnnotation(getDocumentRoot_PurchaseStockResponse(), source, new String[] {
            "kind", "element", 
            "name", "purchaseStockResponse", 
            "namespace", "##targetNamespace"
        });
        addAnnotation(getDocumentRoot_SellStock(), source, new String[] {
            "kind", "element", 
            "name", "sellStock", 
            "namespace", "##targetNamespace"
        });
        addAnnotation(getDocumentRoot_Withdraw(), source, new String[] {
            "kind", "element", 
            "name", "withdraw", 
            "namespace", "##targetNamespace"
        });
        addAnnotation(getDocumentRoot_WithdrawResponse(), source, new String[] {
            "kind", "element", 
            "name", "withdrawResponse", 
            "namespace", "##targetNamespace"
        });
        // The request type has a single required int child element, customerID.
        addAnnotation(getAccountReportEClass, source, new String[] {
            "name", "getAccountReport_._type", 
            "kind", "elementOnly"
        });
        addAnnotation(getgetAccountReport_CustomerID(), source, new String[] {
            "kind", "element", 
            "name", "customerID"
        });
        addAnnotation(getAccountReportResponseEClass, source, new String[] {
            "name", "getAccountReportResponse_._type", 
            "kind", "elementOnly"
        });
        addAnnotation(getgetAccountReportResponse_AccountReport(), source, new String[] {
            "kind", "element", 
            "name", "accountReport"
        });
        addAnnotation(getCustomerProfileEClass, source, new String[] {
            "name", "getCustomerProfile_._type", 
            "kind", "elementOnly"
        });
        addAnnotation(getgetCustomerProfile_LoginID(), source, new String[] {
            "kind", "element", 
            "name", "loginID"
        });
        addAnnotation(getCustomerProfileResponseEClass, source, new String[] {
            "name", "getCustomerProfileResponse_._type", 
            "kind", "elementOnly"
        });
        addAnnotation(getgetCustomerProfileResponse_CustomerProfile(), source, new String[] {
            "kind", "element", 
            "name", "customerProfile"
        });
        addAnnotation(purchaseStockEClass, source, new String[] {
            "name", "purchaseStock_._type", 
            "kind", "elementOnly"
        });
        addAnnotation(getpurchaseStock_Id(), source, new String[] {
            "kind", "element", 
            "name", "id"
        });
        addAnnotation(getpurchaseStock_Stock(), source, new String[] {
            "kind", "element", 
            "name", "stock"
        });
        addAnnotation(purchaseStockResponseEClass, source, new String[] {
            "name", "purchaseStockResponse_._type", 
            "kind", "elementOnly"
        });
        addAnnotation(getpurchaseStockResponse_PurchaseSummary(), source, new String[] {
            "kind", "element", 
            "name", "purchaseSummary"
        });
        addAnnotation(sellStockEClass, source, new String[] {
            "name", "sellStock_._type", 
            "kind", "elementOnly"
        });
        addAnnotation(getsellStock_PurchaseLotNumber(), source, new String[] {
            "kind", "element", 
            "name", "purchaseLotNumber"
        });
        addAnnotation(getsellStock_Quantity(), source, new String[] {
            "kind", "element", 
            "name", "quantity"
        });
        // StockSummary, like AccountSummary, is kind empty with all nine features as XML
        // attributes. A purchaseStock request, for example, carries it as an empty stock element
        // whose symbol, quantity and prices are attributes.
        addAnnotation(stockSummaryEClass, source, new String[] {
            "name", "StockSummary", 
            "kind", "empty"
        });
        addAnnotation(getStockSummary_Company(), source, new String[] {
            "kind", "attribute", 
            "name", "company"
        });
        addAnnotation(getStockSummary_CurrentPrice(), source, new String[] {
            "kind", "attribute", 
            "name", "currentPrice"
        });
        addAnnotation(getStockSummary_HighPrice(), source, new String[] {
            "kind", "attribute", 
            "name", "highPrice"
        });
        addAnnotation(getStockSummary_LowPrice(), source, new String[] {
            "kind", "attribute", 
            "name", "lowPrice"
        });
        // purchaseDate is written as an XML attribute holding the DateTime value declared for it
        // in initializePackageContents.
        addAnnotation(getStockSummary_PurchaseDate(), source, new String[] {
            "kind", "attribute", 
            "name", "purchaseDate"
        });
        addAnnotation(getStockSummary_PurchaseLotNumber(), source, new String[] {
            "kind", "attribute", 
            "name", "purchaseLotNumber"
        });
        addAnnotation(getStockSummary_PurchasePrice(), source, new String[] {
            "kind", "attribute", 
            "name", "purchasePrice"
        });
        addAnnotation(getStockSummary_Quantity(), source, new String[] {
            "kind", "attribute", 
            "name", "quantity"
        });
        addAnnotation(getStockSummary_Symbol(), source, new String[] {
            "kind", "attribute", 
            "name", "symbol"
        });
        addAnnotation(withdrawEClass, source, new String[] {
            "name", "withdraw_._type", 
            "kind", "elementOnly"
        });
        addAnnotation(getwithdraw_AccountNumber(), source, new String[] {
            "kind", "element", 
            "name", "accountNumber"
        });
        addAnnotation(getwithdraw_Amount(), source, new String[] {
            "kind", "element", 
            "name", "amount"
        });
        addAnnotation(withdrawResponseEClass, source, new String[] {
            "name", "withdrawResponse_._type", 
            "kind", "elementOnly"
        });
        // Last annotation. Any class or feature added to the model needs its own entry here to get
        // an explicit XML name and kind.
        addAnnotation(getwithdrawResponse_Balance(), source, new String[] {
            "kind", "element", 
            "name", "balance"
        });
    }

    /**
     * Per-instance flags for the two build steps. They have no initializer, so each new instance
     * starts with both false, and only the guarded methods set them to true.
     */
    private boolean isCreated;
    private boolean isInitialized;
    // Initialized after eINSTANCE, so the flag set by init() during class loading is reset here.
    private static boolean isInited = false;

    /**
     * Each field reads from eINSTANCE, so the first use of Literals triggers AccountPackageImpl's
     * class initialization and thereby the full build. The fields reuse the names of the outer int
     * constants with EClass, EReference or EAttribute types:
     * AccountPackageImpl.CUSTOMER_PROFILE_DATA is the int 4, while Literals.CUSTOMER_PROFILE_DATA
     * is the EClass whose feature list holds seven entries.
     */
    public static interface Literals {

        /**
         * Captured once, when Literals initializes. They are the same objects the getters return,
         * because nothing in this class replaces the fields or feature lists after the build.
         */
        public static final EClass ACCOUNT_REPORT = AccountPackageImpl.eINSTANCE.getAccountReport();
        public static final EReference ACCOUNT_REPORT__ACCOUNT_SUMMARIES = AccountPackageImpl.eINSTANCE.getAccountReport_AccountSummaries();
        public static final EReference ACCOUNT_REPORT__STOCK_SUMMARIES = AccountPackageImpl.eINSTANCE.getAccountReport_StockSummaries();
        public static final EClass ACCOUNT_SUMMARY = AccountPackageImpl.eINSTANCE.getAccountSummary();
        public static final EAttribute ACCOUNT_SUMMARY__ACCOUNT_NUMBER = AccountPackageImpl.eINSTANCE.getAccountSummary_AccountNumber();
        public static final EAttribute ACCOUNT_SUMMARY__ACCOUNT_TYPE = AccountPackageImpl.eINSTANCE.getAccountSummary_AccountType();
        public static final EAttribute ACCOUNT_SUMMARY__BALANCE = AccountPackageImpl.eINSTANCE.getAccountSummary_Balance();
        public static final EClass CREATE_ACCOUNT = AccountPackageImpl.eINSTANCE.getcreateAccount();
        public static final EReference CREATE_ACCOUNT__CUSTOMER_PROFILE = AccountPackageImpl.eINSTANCE.getcreateAccount_CustomerProfile();
        public static final EAttribute CREATE_ACCOUNT__CREATE_SAVINGS = AccountPackageImpl.eINSTANCE.getcreateAccount_CreateSavings();
        public static final EAttribute CREATE_ACCOUNT__CREATE_CHECKINGS = AccountPackageImpl.eINSTANCE.getcreateAccount_CreateCheckings();
        public static final EClass CREATE_ACCOUNT_RESPONSE = AccountPackageImpl.eINSTANCE.getcreateAccountResponse();
        public static final EReference CREATE_ACCOUNT_RESPONSE__CUSTOMER_PROFILE = AccountPackageImpl.eINSTANCE.getcreateAccountResponse_CustomerProfile();
        public static final EClass CUSTOMER_PROFILE_DATA = AccountPackageImpl.eINSTANCE.getCustomerProfileData();
        public static final EAttribute CUSTOMER_PROFILE_DATA__FIRST_NAME = AccountPackageImpl.eINSTANCE.getCustomerProfileData_FirstName();
        public static final EAttribute CUSTOMER_PROFILE_DATA__LAST_NAME = AccountPackageImpl.eINSTANCE.getCustomerProfileData_LastName();
        public static final EAttribute CUSTOMER_PROFILE_DATA__ADDRESS = AccountPackageImpl.eINSTANCE.getCustomerProfileData_Address();
        public static final EAttribute CUSTOMER_PROFILE_DATA__EMAIL = AccountPackageImpl.eINSTANCE.getCustomerProfileData_Email();
        public static final EAttribute CUSTOMER_PROFILE_DATA__LOGIN_ID = AccountPackageImpl.eINSTANCE.getCustomerProfileData_LoginID();
        public static final EAttribute CUSTOMER_PROFILE_DATA__PASSWORD = AccountPackageImpl.eINSTANCE.getCustomerProfileData_Password();
        public static final EAttribute CUSTOMER_PROFILE_DATA__ID = AccountPackageImpl.eINSTANCE.getCustomerProfileData_Id();
        public static final EClass DATA_GRAPH_ROOT = AccountPackageImpl.eINSTANCE.getDataGraphRoot();
        public static final EReference DATA_GRAPH_ROOT__CUSTOMER_PROFILE_DATA = AccountPackageImpl.eINSTANCE.getDataGraphRoot_CustomerProfileData();
        public static final EReference DATA_GRAPH_ROOT__STOCK_SUMMARIES = AccountPackageImpl.eINSTANCE.getDataGraphRoot_StockSummaries();
        public static final EReference DATA_GRAPH_ROOT__ACCOUNT_SUMMARIES = AccountPackageImpl.eINSTANCE.getDataGraphRoot_AccountSummaries();
        public static final EClass DEPOSIT = AccountPackageImpl.eINSTANCE.getdeposit();
        public static final EAttribute DEPOSIT__ACCOUNT_NUMBER = AccountPackageImpl.eINSTANCE.getdeposit_AccountNumber();
        public static final EAttribute DEPOSIT__AMOUNT = AccountPackageImpl.eINSTANCE.getdeposit_Amount();
        public static final EClass DEPOSIT_RESPONSE = AccountPackageImpl.eINSTANCE.getdepositResponse();
        public static final EAttribute DEPOSIT_RESPONSE__BALANCE = AccountPackageImpl.eINSTANCE.getdepositResponse_Balance();
        /**
         * Unlike every other class literal here, DOCUMENT_ROOT refers to an EClass without a Java
         * instance class.
         */
        public static final EClass DOCUMENT_ROOT = AccountPackageImpl.eINSTANCE.getDocumentRoot();
        public static final EAttribute DOCUMENT_ROOT__MIXED = AccountPackageImpl.eINSTANCE.getDocumentRoot_Mixed();
        public static final EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = AccountPackageImpl.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
        public static final EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = AccountPackageImpl.eINSTANCE.getDocumentRoot_XSISchemaLocation();
        public static final EReference DOCUMENT_ROOT__CREATE_ACCOUNT = AccountPackageImpl.eINSTANCE.getDocumentRoot_CreateAccount();
        public static final EReference DOCUMENT_ROOT__CREATE_ACCOUNT_RESPONSE = AccountPackageImpl.eINSTANCE.getDocumentRoot_CreateAccountResponse();
        public static final EReference DOCUMENT_ROOT__DEPOSIT = AccountPackageImpl.eINSTANCE.getDocumentRoot_Deposit();
        public static final EReference DOCUMENT_ROOT__DEPOSIT_RESPONSE = AccountPackageImpl.eINSTANCE.getDocumentRoot_DepositResponse();
        public static final EReference DOCUMENT_ROOT__GET_ACCOUNT_REPORT = AccountPackageImpl.eINSTANCE.getDocumentRoot_GetAccountReport();
        public static final EReference DOCUMENT_ROOT__GET_ACCOUNT_REPORT_RESPONSE = AccountPackageImpl.eINSTANCE.getDocumentRoot_GetAccountReportResponse();
        public static final EReference DOCUMENT_ROOT__GET_CUSTOMER_PROFILE = AccountPackageImpl.eINSTANCE.getDocumentRoot_GetCustomerProfile();
        public static final EReference DOCUMENT_ROOT__GET_CUSTOMER_PROFILE_RESPONSE = AccountPackageImpl.eINSTANCE.getDocumentRoot_GetCustomerProfileResponse();
        public static final EReference DOCUMENT_ROOT__PURCHASE_STOCK = AccountPackageImpl.eINSTANCE.getDocumentRoot_PurchaseStock();
        public static final EReference DOCUMENT_ROOT__PURCHASE_STOCK_RESPONSE = AccountPackageImpl.eINSTANCE.getDocumentRoot_PurchaseStockResponse();
        public static final EReference DOCUMENT_ROOT__SELL_STOCK = AccountPackageImpl.eINSTANCE.getDocumentRoot_SellStock();
        public static final EReference DOCUMENT_ROOT__WITHDRAW = AccountPackageImpl.eINSTANCE.getDocumentRoot_Withdraw();
        public static final EReference DOCUMENT_ROOT__WITHDRAW_RESPONSE = AccountPackageImpl.eINSTANCE.getDocumentRoot_WithdrawResponse();
        public static final EClass GET_ACCOUNT_REPORT = AccountPackageImpl.eINSTANCE.getgetAccountReport();
        public static final EAttribute GET_ACCOUNT_REPORT__CUSTOMER_ID = AccountPackageImpl.eINSTANCE.getgetAccountReport_CustomerID();
        public static final EClass GET_ACCOUNT_REPORT_RESPONSE = AccountPackageImpl.eINSTANCE.getgetAccountReportResponse();
        public static final EReference GET_ACCOUNT_REPORT_RESPONSE__ACCOUNT_REPORT = AccountPackageImpl.eINSTANCE.getgetAccountReportResponse_AccountReport();
        public static final EClass GET_CUSTOMER_PROFILE = AccountPackageImpl.eINSTANCE.getgetCustomerProfile();
        public static final EAttribute GET_CUSTOMER_PROFILE__LOGIN_ID = AccountPackageImpl.eINSTANCE.getgetCustomerProfile_LoginID();
        public static final EClass GET_CUSTOMER_PROFILE_RESPONSE = AccountPackageImpl.eINSTANCE.getgetCustomerProfileResponse();
        public static final EReference GET_CUSTOMER_PROFILE_RESPONSE__CUSTOMER_PROFILE = AccountPackageImpl.eINSTANCE.getgetCustomerProfileResponse_CustomerProfile();
        public static final EClass PURCHASE_STOCK = AccountPackageImpl.eINSTANCE.getpurchaseStock();
        public static final EAttribute PURCHASE_STOCK__ID = AccountPackageImpl.eINSTANCE.getpurchaseStock_Id();
        public static final EReference PURCHASE_STOCK__STOCK = AccountPackageImpl.eINSTANCE.getpurchaseStock_Stock();
        public static final EClass PURCHASE_STOCK_RESPONSE = AccountPackageImpl.eINSTANCE.getpurchaseStockResponse();
        public static final EReference PURCHASE_STOCK_RESPONSE__PURCHASE_SUMMARY = AccountPackageImpl.eINSTANCE.getpurchaseStockResponse_PurchaseSummary();
        public static final EClass SELL_STOCK = AccountPackageImpl.eINSTANCE.getsellStock();
        public static final EAttribute SELL_STOCK__PURCHASE_LOT_NUMBER = AccountPackageImpl.eINSTANCE.getsellStock_PurchaseLotNumber();
        public static final EAttribute SELL_STOCK__QUANTITY = AccountPackageImpl.eINSTANCE.getsellStock_Quantity();
        public static final EClass STOCK_SUMMARY = AccountPackageImpl.eINSTANCE.getStockSummary();
        public static final EAttribute STOCK_SUMMARY__COMPANY = AccountPackageImpl.eINSTANCE.getStockSummary_Company();
        public static final EAttribute STOCK_SUMMARY__CURRENT_PRICE = AccountPackageImpl.eINSTANCE.getStockSummary_CurrentPrice();
        public static final EAttribute STOCK_SUMMARY__HIGH_PRICE = AccountPackageImpl.eINSTANCE.getStockSummary_HighPrice();
        public static final EAttribute STOCK_SUMMARY__LOW_PRICE = AccountPackageImpl.eINSTANCE.getStockSummary_LowPrice();
        public static final EAttribute STOCK_SUMMARY__PURCHASE_DATE = AccountPackageImpl.eINSTANCE.getStockSummary_PurchaseDate();
        public static final EAttribute STOCK_SUMMARY__PURCHASE_LOT_NUMBER = AccountPackageImpl.eINSTANCE.getStockSummary_PurchaseLotNumber();
        public static final EAttribute STOCK_SUMMARY__PURCHASE_PRICE = AccountPackageImpl.eINSTANCE.getStockSummary_PurchasePrice();
        public static final EAttribute STOCK_SUMMARY__QUANTITY = AccountPackageImpl.eINSTANCE.getStockSummary_Quantity();
        public static final EAttribute STOCK_SUMMARY__SYMBOL = AccountPackageImpl.eINSTANCE.getStockSummary_Symbol();
        public static final EClass WITHDRAW = AccountPackageImpl.eINSTANCE.getwithdraw();
        public static final EAttribute WITHDRAW__ACCOUNT_NUMBER = AccountPackageImpl.eINSTANCE.getwithdraw_AccountNumber();
        public static final EAttribute WITHDRAW__AMOUNT = AccountPackageImpl.eINSTANCE.getwithdraw_Amount();
        public static final EClass WITHDRAW_RESPONSE = AccountPackageImpl.eINSTANCE.getwithdrawResponse();
        /**
         * Adding a class or feature means adding an int id above, a field or getter, a creation
         * call, an init call, an annotation and an entry here, keeping ids and list positions in
         * step.
         */
        public static final EAttribute WITHDRAW_RESPONSE__BALANCE = AccountPackageImpl.eINSTANCE.getwithdrawResponse_Balance();

    }

}

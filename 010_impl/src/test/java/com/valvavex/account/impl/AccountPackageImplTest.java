/*
 * Tests the account model through EMF alone. The first test builds an account summary and a stock
 * summary, places them in a report and then in a response under a document root, and validates the
 * result. It then saves it as XML, checks the text and loads it back into an equal tree. The
 * second test loads a hand-written purchaseStock document and reads its values through the
 * reflective eGet API. Both tests share one option map, and saving and loading need the same one.
 */
package com.valvavex.account.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valvavex.account.AccountFactory;
import com.valvavex.account.AccountReport;
import com.valvavex.account.AccountSummary;
import com.valvavex.account.getAccountReportResponse;
import com.valvavex.account.purchaseStock;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Map;

import org.apache.tuscany.sdo.model.ModelFactory;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.junit.Test;

public class AccountPackageImplTest {

    /**
     * With extended metadata on, the resource takes element names, attribute names and namespaces
     * from the package's ExtendedMetaData annotations, so saving and loading must both be given
     * this same map.
     */
    private static final Map OPTIONS = Collections.singletonMap(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);

    @Test
    public void accountReportDocumentSavesAndLoadsAsXml() throws Exception {
        AccountPackageImpl pkg = AccountPackageImpl.eINSTANCE;
        // Getting eINSTANCE registers the package globally under its namespace URI, which is where
        // the later load looks up the account namespace.
        assertSame(pkg, EPackage.Registry.INSTANCE.getEPackage(AccountPackageImpl.eNS_URI));
        // A later init() hands back the registered package instead of building a second one.
        assertSame(pkg, AccountPackageImpl.init());
        // The attribute types are SDO 1.1.1's own "commonj.sdo" data types.
        assertSame(((org.apache.tuscany.sdo.model.impl.ModelFactoryImpl) ModelFactory.INSTANCE).getFloat(),
                pkg.getAccountSummary_Balance().getEType());

        AccountSummary account = AccountFactory.INSTANCE.createAccountSummary();
        account.setAccountNumber("100-42");
        account.setAccountType("savings");
        account.setBalance(250.5f);
        assertEquals("100-42", account.getAccountNumber());
        // The reflective eGet gives back a boxed Float holding the same 250.5 that the typed
        // setter stored, so both routes share one stored value.
        assertEquals(new Float(250.5f), account.eGet(pkg.getAccountSummary_Balance()));

        AccountReport report = AccountFactory.INSTANCE.createAccountReport();
        report.getAccountSummaries().add(account);
        // A report needs at least one stock summary as well; StockSummary is set through eSet.
        EObject stock = AccountFactory.INSTANCE.create(pkg.getStockSummary());
        stock.eSet(pkg.getStockSummary_Symbol(), "IBM");
        stock.eSet(pkg.getStockSummary_Company(), "IBM Corp");
        stock.eSet(pkg.getStockSummary_Quantity(), new Integer(10));
        stock.eSet(pkg.getStockSummary_PurchasePrice(), new Float(12.5f));
        stock.eSet(pkg.getStockSummary_PurchaseDate(), "2007-01-15T10:00:00Z");
        stock.eSet(pkg.getStockSummary_PurchaseLotNumber(), new Integer(7));
        report.getStockSummaries().add(stock);
        // An OK severity means validation of the whole containment tree, including every contained
        // summary, found no error or warning.
        assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(report).getSeverity());
        getAccountReportResponse response = AccountFactory.INSTANCE.creategetAccountReportResponse();
        response.setAccountReport(report);
        // The document root holds the global element getAccountReportResponse.
        EObject root = AccountFactory.INSTANCE.create(pkg.getDocumentRoot());
        root.eSet(pkg.getDocumentRoot_GetAccountReportResponse(), response);
        // The URI only names the resource; save and load below use in-memory streams and touch no
        // file.
        XMLResource doc = new XMLResourceImpl(URI.createURI("report.xml"));
        doc.getContents().add(root);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.save(out, OPTIONS);
        String xml = out.toString("UTF-8");
        // Only the global element carries the account prefix and its namespace declaration. Nested
        // elements such as accountSummaries come out unprefixed, and single-valued data features
        // are written as attributes.
        assertTrue(xml, xml.contains("<account:getAccountReportResponse xmlns:account=\"http://www.valvavex.com/account\">"));
        assertTrue(xml, xml.contains("<accountSummaries accountNumber=\"100-42\" accountType=\"savings\" balance=\"250.5\"/>"));

        XMLResource loaded = new XMLResourceImpl(URI.createURI("report.xml"));
        loaded.load(new ByteArrayInputStream(out.toByteArray()), OPTIONS);
        EObject loadedRoot = (EObject) loaded.getContents().get(0);
        // The first content object is the document root itself, not the response, so the response
        // has to be read from its feature.
        assertSame(pkg.getDocumentRoot(), loadedRoot.eClass());
        getAccountReportResponse back = (getAccountReportResponse) loadedRoot.eGet(pkg.getDocumentRoot_GetAccountReportResponse());
        AccountSummary summary = (AccountSummary) back.getAccountReport().getAccountSummaries().get(0);
        assertEquals("100-42", summary.getAccountNumber());
        assertEquals("savings", summary.getAccountType());
        // A delta of 0 works because 250.5 is exact in binary (11111010.1) and survives the text
        // round trip unchanged.
        assertEquals(250.5f, summary.getBalance(), 0f);
        // EcoreUtil.equals compares feature values and contained objects deeply. This also covers
        // the stock summary and its date string, which the text checks above did not.
        assertTrue(EcoreUtil.equals(report, back.getAccountReport()));
    }

    @Test
    public void handWrittenPurchaseStockDocumentLoads() throws Exception {
        AccountPackageImpl pkg = AccountPackageImpl.eINSTANCE;
        XMLResource doc = new XMLResourceImpl(URI.createURI("purchase.xml"));
        // The document gives only id, symbol, quantity and purchaseLotNumber, so company,
        // purchasePrice and purchaseDate stay unset on the loaded stock.
        doc.load(new ByteArrayInputStream(("<account:purchaseStock xmlns:account=\"http://www.valvavex.com/account\">"
                + "<id>3</id><stock symbol=\"IBM\" quantity=\"5\" purchaseLotNumber=\"2\"/></account:purchaseStock>").getBytes("UTF-8")), OPTIONS);
        purchaseStock request = (purchaseStock) ((EObject) doc.getContents().get(0)).eGet(pkg.getDocumentRoot_PurchaseStock());
        // The text "3" comes back as an Integer because the loader converts values by the
        // feature's data type.
        assertEquals(new Integer(3), request.eGet(pkg.getpurchaseStock_Id()));
        EObject stock = (EObject) request.eGet(pkg.getpurchaseStock_Stock());
        assertEquals("IBM", stock.eGet(pkg.getStockSummary_Symbol()));
        assertEquals(new Integer(2), stock.eGet(pkg.getStockSummary_PurchaseLotNumber()));
    }
}

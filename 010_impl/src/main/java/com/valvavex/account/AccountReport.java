package com.valvavex.account;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'AccountReport': the account summaries and stock summaries of one customer.
 */
public interface AccountReport extends EObject {

    /** The containment list of {@link AccountSummary} objects. */
    EList getAccountSummaries();

    /** The containment list of {@link StockSummary} objects. */
    EList getStockSummaries();
}

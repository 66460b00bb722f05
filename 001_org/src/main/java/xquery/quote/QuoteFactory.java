package xquery.quote;

import commonj.sdo.helper.HelperContext;

import xquery.quote.impl.QuoteFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the xquery quote model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 */
public interface QuoteFactory
{
	/**
	 * The singleton instance of the factory, its types created and initialized by init().
	 */
	QuoteFactory INSTANCE = QuoteFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>provide Avail Quote Response</em>'.
	 */
	provideAvailQuoteResponse createprovideAvailQuoteResponse();

	/**
	 * Registers this factory, and the avail model it depends on, in the given scope so that its
	 * types are managed there.
	 */
	void register(HelperContext scope);

} // QuoteFactory

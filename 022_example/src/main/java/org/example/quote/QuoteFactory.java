package org.example.quote;

import commonj.sdo.helper.HelperContext;

import org.example.quote.impl.QuoteFactoryImpl;

/**
 * <!-- begin-user-doc --> The Factory for the model. It provides a create method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * 
 */
public interface QuoteFactory {
    /**
     * Built when this interface is first loaded. init() returns one shared factory whose types are
     * already created and initialized, and QuoteImpl.getStaticType reads its Quote type through
     * this field.
     */
    final static QuoteFactory INSTANCE = QuoteFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Quote</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Quote</em>'.
     * 
     */
    Quote createQuote();

    /**
     * Returns a new object of class '<em>Quote Response</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Quote Response</em>'.
     * 
     */
    QuoteResponse createQuoteResponse();

    /**
     * Register this factory in the given scope so that its types are managed
     * 
     * @param scope
     */
    public void register(HelperContext scope);
    
} // QuoteFactory

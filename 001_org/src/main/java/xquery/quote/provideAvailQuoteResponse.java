package xquery.quote;

import java.io.Serializable;

import org.example.avail.AvailQuote;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>provide Avail Quote Response</b></em>':
 * the response of provideAvailQuote, which carries the returned AvailQuote.
 * <!-- end-user-doc -->
 */
public interface provideAvailQuoteResponse extends Serializable
{
	/**
	 * Returns the value of the '<em><b>Provide Avail Quote Return</b></em>' containment reference.
	 */
	AvailQuote getProvideAvailQuoteReturn();

	/**
	 * Sets the value of the '{@link #getProvideAvailQuoteReturn <em>Provide Avail Quote Return</em>}' containment reference.
	 */
	void setProvideAvailQuoteReturn(AvailQuote value);

	/**
	 * Unsets the value of the '{@link #getProvideAvailQuoteReturn <em>Provide Avail Quote Return</em>}' containment reference.
	 */
	void unsetProvideAvailQuoteReturn();

	/**
	 * Returns whether the value of the '{@link #getProvideAvailQuoteReturn <em>Provide Avail Quote Return</em>}' containment reference is set.
	 */
	boolean isSetProvideAvailQuoteReturn();

} // provideAvailQuoteResponse

package org.example.quote;

import java.io.Serializable;
import java.util.List;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Quote</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <p>The following features are supported:</p>
 * <ul>
 *   <li>{@link org.example.quote.Quote#getName <em>Name</em>}</li>
 *   <li>{@link org.example.quote.Quote#getAddress <em>Address</em>}</li>
 * </ul>
 * </p>
 */
public interface Quote extends Serializable {
    
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * If the meaning of the '<em>Name</em>' attribute isn't clear,
     * there really should be more of a description here...
     * <!-- begin-user-doc -->
     * @return the value of the '<em>Name</em>' attribute.
     * <!-- end-user-doc -->
     * 
     */
    String getName();
    
    /**
     * Sets the value of the '{@link org.example.quote.Quote#getName <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Name</em>' attribute.
     * 
     */
    void setName(String value);
    
    /**
     * Unsets the value of the '{@link org.example.quote.Quote#getName <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isSetName()
     * @see #getName()
     * @see #setName(String)
     * 
     */
    void unsetName();
    
    /**
     * Returns whether the value of the '{@link org.example.quote.Quote#getName <em>Name</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Name</em>' attribute is set.
     * 
     */
    boolean isSetName();
    
    /**
     * Returns the value of the '<em><b>Address</b></em>' attribute.
     * If the meaning of the '<em>Address</em>' attribute isn't clear,
     * there really should be more of a description here...
     * <!-- begin-user-doc -->
     * @return the value of the '<em>Address</em>' attribute.
     * <!-- end-user-doc -->
     * 
     */
    String getAddress();
    
    /**
     * Sets the value of the '{@link org.example.quote.Quote#getAddress <em>Address</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Address</em>' attribute.
     * 
     */
    void setAddress(String value);
    
    /**
     * Unsets the value of the '{@link org.example.quote.Quote#getAddress <em>Address</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isSetAddress()
     * @see #getAddress()
     * @see #setAddress(String)
     * 
     */
    void unsetAddress();
    
    /**
     * Returns whether the value of the '{@link org.example.quote.Quote#getAddress <em>Address</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Address</em>' attribute is set.
     * 
     */
    boolean isSetAddress();
    
    /**
     * Returns a type safe value of the '<em><b>Quote Response</b></em>' containment reference list.
     * The list contents are of type {@link org.example.quote.QuoteResponse}.
     * @return the value of the '<em>Quote Response</em>' containment reference list.
     * 
     */
    List getQuoteResponse(); // List<QuoteResponse> 
    
} // Quote

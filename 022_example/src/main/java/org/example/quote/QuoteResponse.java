package org.example.quote;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Quote Response</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <p>The following features are supported:</p>
 * <ul>
 *   <li>{@link org.example.quote.QuoteResponse#getWidgetId <em>Widget Id</em>}</li>
 *   <li>{@link org.example.quote.QuoteResponse#getUnitPrice <em>Unit Price</em>}</li>
 *   <li>{@link org.example.quote.QuoteResponse#getRequestedQuantity <em>Requested Quantity</em>}</li>
 *   <li>{@link org.example.quote.QuoteResponse#isFillOrder <em>Fill Order</em>}</li>
 *   <li>{@link org.example.quote.QuoteResponse#getShipDate <em>Ship Date</em>}</li>
 *   <li>{@link org.example.quote.QuoteResponse#getTaxRate <em>Tax Rate</em>}</li>
 *   <li>{@link org.example.quote.QuoteResponse#getTotalCost <em>Total Cost</em>}</li>
 * </ul>
 * </p>
 */
public interface QuoteResponse extends Serializable {
    
    /**
     * Returns the value of the '<em><b>Widget Id</b></em>' attribute.
     * If the meaning of the '<em>Widget Id</em>' attribute isn't clear,
     * there really should be more of a description here...
     * <!-- begin-user-doc -->
     * @return the value of the '<em>Widget Id</em>' attribute.
     * <!-- end-user-doc -->
     * 
     */
    BigInteger getWidgetId();
    
    /**
     * Sets the value of the '{@link org.example.quote.QuoteResponse#getWidgetId <em>Widget Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Widget Id</em>' attribute.
     * 
     */
    void setWidgetId(BigInteger value);
    
    /**
     * Unsets the value of the '{@link org.example.quote.QuoteResponse#getWidgetId <em>Widget Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isSetWidgetId()
     * @see #getWidgetId()
     * @see #setWidgetId(BigInteger)
     * 
     */
    void unsetWidgetId();
    
    /**
     * Returns whether the value of the '{@link org.example.quote.QuoteResponse#getWidgetId <em>Widget Id</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Widget Id</em>' attribute is set.
     * 
     */
    boolean isSetWidgetId();
    
    /**
     * Returns the value of the '<em><b>Unit Price</b></em>' attribute.
     * If the meaning of the '<em>Unit Price</em>' attribute isn't clear,
     * there really should be more of a description here...
     * <!-- begin-user-doc -->
     * @return the value of the '<em>Unit Price</em>' attribute.
     * <!-- end-user-doc -->
     * 
     */
    float getUnitPrice();
    
    /**
     * Sets the value of the '{@link org.example.quote.QuoteResponse#getUnitPrice <em>Unit Price</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Unit Price</em>' attribute.
     * 
     */
    void setUnitPrice(float value);
    
    /**
     * Unsets the value of the '{@link org.example.quote.QuoteResponse#getUnitPrice <em>Unit Price</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isSetUnitPrice()
     * @see #getUnitPrice()
     * @see #setUnitPrice(float)
     * 
     */
    void unsetUnitPrice();
    
    /**
     * Returns whether the value of the '{@link org.example.quote.QuoteResponse#getUnitPrice <em>Unit Price</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Unit Price</em>' attribute is set.
     * 
     */
    boolean isSetUnitPrice();
    
    /**
     * Returns the value of the '<em><b>Requested Quantity</b></em>' attribute.
     * If the meaning of the '<em>Requested Quantity</em>' attribute isn't clear,
     * there really should be more of a description here...
     * <!-- begin-user-doc -->
     * @return the value of the '<em>Requested Quantity</em>' attribute.
     * <!-- end-user-doc -->
     * 
     */
    int getRequestedQuantity();
    
    /**
     * Sets the value of the '{@link org.example.quote.QuoteResponse#getRequestedQuantity <em>Requested Quantity</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Requested Quantity</em>' attribute.
     * 
     */
    void setRequestedQuantity(int value);
    
    /**
     * Unsets the value of the '{@link org.example.quote.QuoteResponse#getRequestedQuantity <em>Requested Quantity</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isSetRequestedQuantity()
     * @see #getRequestedQuantity()
     * @see #setRequestedQuantity(int)
     * 
     */
    void unsetRequestedQuantity();
    
    /**
     * Returns whether the value of the '{@link org.example.quote.QuoteResponse#getRequestedQuantity <em>Requested Quantity</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Requested Quantity</em>' attribute is set.
     * 
     */
    boolean isSetRequestedQuantity();
    
    /**
     * Returns the value of the '<em><b>Fill Order</b></em>' attribute.
     * If the meaning of the '<em>Fill Order</em>' attribute isn't clear,
     * there really should be more of a description here...
     * <!-- begin-user-doc -->
     * @return the value of the '<em>Fill Order</em>' attribute.
     * <!-- end-user-doc -->
     * 
     */
    boolean isFillOrder();
    
    /**
     * Sets the value of the '{@link org.example.quote.QuoteResponse#isFillOrder <em>Fill Order</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Fill Order</em>' attribute.
     * 
     */
    void setFillOrder(boolean value);
    
    /**
     * Unsets the value of the '{@link org.example.quote.QuoteResponse#isFillOrder <em>Fill Order</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isSetFillOrder()
     * @see #isFillOrder()
     * @see #setFillOrder(boolean)
     * 
     */
    void unsetFillOrder();
    
    /**
     * Returns whether the value of the '{@link org.example.quote.QuoteResponse#isFillOrder <em>Fill Order</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Fill Order</em>' attribute is set.
     * 
     */
    boolean isSetFillOrder();
    
    /**
     * Returns the value of the '<em><b>Ship Date</b></em>' attribute.
     * If the meaning of the '<em>Ship Date</em>' attribute isn't clear,
     * there really should be more of a description here...
     * <!-- begin-user-doc -->
     * @return the value of the '<em>Ship Date</em>' attribute.
     * <!-- end-user-doc -->
     * 
     */
    String getShipDate();
    
    /**
     * Sets the value of the '{@link org.example.quote.QuoteResponse#getShipDate <em>Ship Date</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Ship Date</em>' attribute.
     * 
     */
    void setShipDate(String value);
    
    /**
     * Unsets the value of the '{@link org.example.quote.QuoteResponse#getShipDate <em>Ship Date</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isSetShipDate()
     * @see #getShipDate()
     * @see #setShipDate(String)
     * 
     */
    void unsetShipDate();
    
    /**
     * Returns whether the value of the '{@link org.example.quote.QuoteResponse#getShipDate <em>Ship Date</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Ship Date</em>' attribute is set.
     * 
     */
    boolean isSetShipDate();
    
    /**
     * Returns the value of the '<em><b>Tax Rate</b></em>' attribute.
     * If the meaning of the '<em>Tax Rate</em>' attribute isn't clear,
     * there really should be more of a description here...
     * <!-- begin-user-doc -->
     * @return the value of the '<em>Tax Rate</em>' attribute.
     * <!-- end-user-doc -->
     * 
     */
    float getTaxRate();
    
    /**
     * Sets the value of the '{@link org.example.quote.QuoteResponse#getTaxRate <em>Tax Rate</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Tax Rate</em>' attribute.
     * 
     */
    void setTaxRate(float value);
    
    /**
     * Unsets the value of the '{@link org.example.quote.QuoteResponse#getTaxRate <em>Tax Rate</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isSetTaxRate()
     * @see #getTaxRate()
     * @see #setTaxRate(float)
     * 
     */
    void unsetTaxRate();
    
    /**
     * Returns whether the value of the '{@link org.example.quote.QuoteResponse#getTaxRate <em>Tax Rate</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Tax Rate</em>' attribute is set.
     * 
     */
    boolean isSetTaxRate();
    
    /**
     * Returns the value of the '<em><b>Total Cost</b></em>' attribute.
     * If the meaning of the '<em>Total Cost</em>' attribute isn't clear,
     * there really should be more of a description here...
     * <!-- begin-user-doc -->
     * @return the value of the '<em>Total Cost</em>' attribute.
     * <!-- end-user-doc -->
     * 
     */
    float getTotalCost();
    
    /**
     * Sets the value of the '{@link org.example.quote.QuoteResponse#getTotalCost <em>Total Cost</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Total Cost</em>' attribute.
     * 
     */
    void setTotalCost(float value);
    
    /**
     * Unsets the value of the '{@link org.example.quote.QuoteResponse#getTotalCost <em>Total Cost</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isSetTotalCost()
     * @see #getTotalCost()
     * @see #setTotalCost(float)
     * 
     */
    void unsetTotalCost();
    
    /**
     * Returns whether the value of the '{@link org.example.quote.QuoteResponse#getTotalCost <em>Total Cost</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Total Cost</em>' attribute is set.
     * 
     */
    boolean isSetTotalCost();
    
} // QuoteResponse

package org.example.price;

import java.io.Serializable;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Price Quote</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link org.example.price.PriceQuote#getCustomerName <em>Customer Name</em>}</li>
 *   <li>{@link org.example.price.PriceQuote#getShipAddress <em>Ship Address</em>}</li>
 *   <li>{@link org.example.price.PriceQuote#getPriceRequests <em>Price Requests</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface PriceQuote extends Serializable
{
  /**
   * Returns the value of the '<em><b>Customer Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Customer Name</em>' attribute.
   * @see #isSetCustomerName()
   * @see #unsetCustomerName()
   * @see #setCustomerName(String)
   * @generated
   */
  String getCustomerName();

  /**
   * Sets the value of the '{@link org.example.price.PriceQuote#getCustomerName <em>Customer Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Customer Name</em>' attribute.
   * @see #isSetCustomerName()
   * @see #unsetCustomerName()
   * @see #getCustomerName()
   * @generated
   */
  void setCustomerName(String value);

  /**
   * Unsets the value of the '{@link org.example.price.PriceQuote#getCustomerName <em>Customer Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSetCustomerName()
   * @see #getCustomerName()
   * @see #setCustomerName(String)
   * @generated
   */
  void unsetCustomerName();

  /**
   * Returns whether the value of the '{@link org.example.price.PriceQuote#getCustomerName <em>Customer Name</em>}' attribute is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>Customer Name</em>' attribute is set.
   * @see #unsetCustomerName()
   * @see #getCustomerName()
   * @see #setCustomerName(String)
   * @generated
   */
  boolean isSetCustomerName();

  /**
   * Returns the value of the '<em><b>Ship Address</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Ship Address</em>' containment reference.
   * @see #isSetShipAddress()
   * @see #unsetShipAddress()
   * @see #setShipAddress(ShipAddress)
   * @generated
   */
  ShipAddress getShipAddress();

  /**
   * Sets the value of the '{@link org.example.price.PriceQuote#getShipAddress <em>Ship Address</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Ship Address</em>' containment reference.
   * @see #isSetShipAddress()
   * @see #unsetShipAddress()
   * @see #getShipAddress()
   * @generated
   */
  void setShipAddress(ShipAddress value);

  /**
   * Unsets the value of the '{@link org.example.price.PriceQuote#getShipAddress <em>Ship Address</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSetShipAddress()
   * @see #getShipAddress()
   * @see #setShipAddress(ShipAddress)
   * @generated
   */
  void unsetShipAddress();

  /**
   * Returns whether the value of the '{@link org.example.price.PriceQuote#getShipAddress <em>Ship Address</em>}' containment reference is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>Ship Address</em>' containment reference is set.
   * @see #unsetShipAddress()
   * @see #getShipAddress()
   * @see #setShipAddress(ShipAddress)
   * @generated
   */
  boolean isSetShipAddress();

  /**
   * Returns the value of the '<em><b>Price Requests</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Price Requests</em>' containment reference.
   * @see #isSetPriceRequests()
   * @see #unsetPriceRequests()
   * @see #setPriceRequests(PriceRequests)
   * @generated
   */
  PriceRequests getPriceRequests();

  /**
   * Sets the value of the '{@link org.example.price.PriceQuote#getPriceRequests <em>Price Requests</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Price Requests</em>' containment reference.
   * @see #isSetPriceRequests()
   * @see #unsetPriceRequests()
   * @see #getPriceRequests()
   * @generated
   */
  void setPriceRequests(PriceRequests value);

  /**
   * Unsets the value of the '{@link org.example.price.PriceQuote#getPriceRequests <em>Price Requests</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSetPriceRequests()
   * @see #getPriceRequests()
   * @see #setPriceRequests(PriceRequests)
   * @generated
   */
  void unsetPriceRequests();

  /**
   * Returns whether the value of the '{@link org.example.price.PriceQuote#getPriceRequests <em>Price Requests</em>}' containment reference is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>Price Requests</em>' containment reference is set.
   * @see #unsetPriceRequests()
   * @see #getPriceRequests()
   * @see #setPriceRequests(PriceRequests)
   * @generated
   */
  boolean isSetPriceRequests();

} // PriceQuote

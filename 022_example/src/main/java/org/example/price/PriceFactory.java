package org.example.price;

import commonj.sdo.helper.HelperContext;

import org.example.price.impl.PriceFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @generated
 */
public interface PriceFactory
{
  /**
   * The singleton instance of the factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  PriceFactory INSTANCE = PriceFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Price Quote</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Price Quote</em>'.
   * @generated
   */
  PriceQuote createPriceQuote();

  /**
   * Returns a new object of class '<em>Price Request</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Price Request</em>'.
   * @generated
   */
  PriceRequest createPriceRequest();

  /**
   * Returns a new object of class '<em>Price Requests</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Price Requests</em>'.
   * @generated
   */
  PriceRequests createPriceRequests();

  /**
   * Returns a new object of class '<em>Ship Address</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Ship Address</em>'.
   * @generated
   */
  ShipAddress createShipAddress();

  /**
   * Register this Package within the scope
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param scope the HelperScope
   * @generated
   */
  void register(HelperContext scope);

} //PriceFactory

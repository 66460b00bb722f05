package org.example.price;

import java.io.Serializable;
import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Price Requests</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link org.example.price.PriceRequests#getPriceRequest <em>Price Request</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface PriceRequests extends Serializable
{
  /**
   * Returns the value of the '<em><b>Price Request</b></em>' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Price Request</em>' containment reference list.
   * @generated
   */
  List getPriceRequest();

} // PriceRequests

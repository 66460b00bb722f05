package org.example.price;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Price Request</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link org.example.price.PriceRequest#getWidgetId <em>Widget Id</em>}</li>
 *   <li>{@link org.example.price.PriceRequest#getPrice <em>Price</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface PriceRequest extends Serializable
{
  /**
   * Returns the value of the '<em><b>Widget Id</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Widget Id</em>' attribute.
   * @see #isSetWidgetId()
   * @see #unsetWidgetId()
   * @see #setWidgetId(BigInteger)
   * @generated
   */
  BigInteger getWidgetId();

  /**
   * Sets the value of the '{@link org.example.price.PriceRequest#getWidgetId <em>Widget Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Widget Id</em>' attribute.
   * @see #isSetWidgetId()
   * @see #unsetWidgetId()
   * @see #getWidgetId()
   * @generated
   */
  void setWidgetId(BigInteger value);

  /**
   * Unsets the value of the '{@link org.example.price.PriceRequest#getWidgetId <em>Widget Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSetWidgetId()
   * @see #getWidgetId()
   * @see #setWidgetId(BigInteger)
   * @generated
   */
  void unsetWidgetId();

  /**
   * Returns whether the value of the '{@link org.example.price.PriceRequest#getWidgetId <em>Widget Id</em>}' attribute is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>Widget Id</em>' attribute is set.
   * @see #unsetWidgetId()
   * @see #getWidgetId()
   * @see #setWidgetId(BigInteger)
   * @generated
   */
  boolean isSetWidgetId();

  /**
   * Returns the value of the '<em><b>Price</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Price</em>' attribute.
   * @see #isSetPrice()
   * @see #unsetPrice()
   * @see #setPrice(float)
   * @generated
   */
  float getPrice();

  /**
   * Sets the value of the '{@link org.example.price.PriceRequest#getPrice <em>Price</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Price</em>' attribute.
   * @see #isSetPrice()
   * @see #unsetPrice()
   * @see #getPrice()
   * @generated
   */
  void setPrice(float value);

  /**
   * Unsets the value of the '{@link org.example.price.PriceRequest#getPrice <em>Price</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSetPrice()
   * @see #getPrice()
   * @see #setPrice(float)
   * @generated
   */
  void unsetPrice();

  /**
   * Returns whether the value of the '{@link org.example.price.PriceRequest#getPrice <em>Price</em>}' attribute is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>Price</em>' attribute is set.
   * @see #unsetPrice()
   * @see #getPrice()
   * @see #setPrice(float)
   * @generated
   */
  boolean isSetPrice();

} // PriceRequest

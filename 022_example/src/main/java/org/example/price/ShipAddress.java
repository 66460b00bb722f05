package org.example.price;

import java.io.Serializable;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Ship Address</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link org.example.price.ShipAddress#getStreet <em>Street</em>}</li>
 *   <li>{@link org.example.price.ShipAddress#getCity <em>City</em>}</li>
 *   <li>{@link org.example.price.ShipAddress#getState <em>State</em>}</li>
 *   <li>{@link org.example.price.ShipAddress#getZip <em>Zip</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface ShipAddress extends Serializable
{
  /**
   * Returns the value of the '<em><b>Street</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Street</em>' attribute.
   * @see #isSetStreet()
   * @see #unsetStreet()
   * @see #setStreet(String)
   * @generated
   */
  String getStreet();

  /**
   * Sets the value of the '{@link org.example.price.ShipAddress#getStreet <em>Street</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Street</em>' attribute.
   * @see #isSetStreet()
   * @see #unsetStreet()
   * @see #getStreet()
   * @generated
   */
  void setStreet(String value);

  /**
   * Unsets the value of the '{@link org.example.price.ShipAddress#getStreet <em>Street</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSetStreet()
   * @see #getStreet()
   * @see #setStreet(String)
   * @generated
   */
  void unsetStreet();

  /**
   * Returns whether the value of the '{@link org.example.price.ShipAddress#getStreet <em>Street</em>}' attribute is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>Street</em>' attribute is set.
   * @see #unsetStreet()
   * @see #getStreet()
   * @see #setStreet(String)
   * @generated
   */
  boolean isSetStreet();

  /**
   * Returns the value of the '<em><b>City</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>City</em>' attribute.
   * @see #isSetCity()
   * @see #unsetCity()
   * @see #setCity(String)
   * @generated
   */
  String getCity();

  /**
   * Sets the value of the '{@link org.example.price.ShipAddress#getCity <em>City</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>City</em>' attribute.
   * @see #isSetCity()
   * @see #unsetCity()
   * @see #getCity()
   * @generated
   */
  void setCity(String value);

  /**
   * Unsets the value of the '{@link org.example.price.ShipAddress#getCity <em>City</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSetCity()
   * @see #getCity()
   * @see #setCity(String)
   * @generated
   */
  void unsetCity();

  /**
   * Returns whether the value of the '{@link org.example.price.ShipAddress#getCity <em>City</em>}' attribute is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>City</em>' attribute is set.
   * @see #unsetCity()
   * @see #getCity()
   * @see #setCity(String)
   * @generated
   */
  boolean isSetCity();

  /**
   * Returns the value of the '<em><b>State</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>State</em>' attribute.
   * @see #isSetState()
   * @see #unsetState()
   * @see #setState(String)
   * @generated
   */
  String getState();

  /**
   * Sets the value of the '{@link org.example.price.ShipAddress#getState <em>State</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>State</em>' attribute.
   * @see #isSetState()
   * @see #unsetState()
   * @see #getState()
   * @generated
   */
  void setState(String value);

  /**
   * Unsets the value of the '{@link org.example.price.ShipAddress#getState <em>State</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSetState()
   * @see #getState()
   * @see #setState(String)
   * @generated
   */
  void unsetState();

  /**
   * Returns whether the value of the '{@link org.example.price.ShipAddress#getState <em>State</em>}' attribute is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>State</em>' attribute is set.
   * @see #unsetState()
   * @see #getState()
   * @see #setState(String)
   * @generated
   */
  boolean isSetState();

  /**
   * Returns the value of the '<em><b>Zip</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Zip</em>' attribute.
   * @see #isSetZip()
   * @see #unsetZip()
   * @see #setZip(String)
   * @generated
   */
  String getZip();

  /**
   * Sets the value of the '{@link org.example.price.ShipAddress#getZip <em>Zip</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Zip</em>' attribute.
   * @see #isSetZip()
   * @see #unsetZip()
   * @see #getZip()
   * @generated
   */
  void setZip(String value);

  /**
   * Unsets the value of the '{@link org.example.price.ShipAddress#getZip <em>Zip</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSetZip()
   * @see #getZip()
   * @see #setZip(String)
   * @generated
   */
  void unsetZip();

  /**
   * Returns whether the value of the '{@link org.example.price.ShipAddress#getZip <em>Zip</em>}' attribute is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>Zip</em>' attribute is set.
   * @see #unsetZip()
   * @see #getZip()
   * @see #setZip(String)
   * @generated
   */
  boolean isSetZip();

} // ShipAddress

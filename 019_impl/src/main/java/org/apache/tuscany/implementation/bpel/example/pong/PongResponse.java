package org.apache.tuscany.implementation.bpel.example.pong;

import java.io.Serializable;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>PongResponse</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link org.apache.tuscany.implementation.bpel.example.pong.PongResponse#getText <em>Text</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public interface PongResponse extends Serializable {

	/**
	 * Returns the value of the '<em><b>Text</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Text</em>' attribute.
	 * @see #setText(String)
	 * @generated
	 */
	String getText();

	/**
	 * Sets the value of the '{@link org.apache.tuscany.implementation.bpel.example.pong.PongResponse#getText <em>Text</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Text</em>' attribute.
	 * @see #getText()
	 * @generated
	 */
	void setText(String value);

} // PongResponse

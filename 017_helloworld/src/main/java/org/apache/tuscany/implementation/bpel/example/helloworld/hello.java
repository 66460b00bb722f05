package org.apache.tuscany.implementation.bpel.example.helloworld;

import java.io.Serializable;

/**
 * Data type with one message string; it extends Serializable, so every implementation field must
 * also be serializable.
 */
public interface hello extends Serializable {
	/**
	 * Returns the value of the '<em><b>Message</b></em>' attribute.
	 */
	String getMessage();

	/**
	 * Sets the value of the '{@link org.apache.tuscany.implementation.bpel.example.helloworld.hello#getMessage <em>Message</em>}' attribute.
	 */
	void setMessage(String value);

}

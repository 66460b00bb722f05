package org.apache.tuscany.sca.demos.aggregator.sources;

import java.io.Serializable;

import org.apache.tuscany.sca.demos.aggregator.types.SourceType;

/**
 * A representation of the model object '<em><b>add Alert Source</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.sources.addAlertSource#getParm <em>Parm</em>}</li>
 * </ul>
 * </p>
 */
public interface addAlertSource extends Serializable{

	/**
	 * Returns the value of the '<em><b>Parm</b></em>' containment reference.
	 * @return the value of the '<em>Parm</em>' containment reference.
	 * @see #setParm(SourceType)
	 */
	SourceType getParm();

	/**
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.sources.addAlertSource#getParm <em>Parm</em>}'
	 * containment reference.
	 * @param value the new value of the '<em>Parm</em>' containment reference.
	 * @see #getParm()
	 */
	void setParm(SourceType value);
} // addAlertSource

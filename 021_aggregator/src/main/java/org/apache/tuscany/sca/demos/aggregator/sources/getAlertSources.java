package org.apache.tuscany.sca.demos.aggregator.sources;

import java.io.Serializable;

/**
 * A representation of the model object '<em><b>get Alert Sources</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.sources.getAlertSources#getParm <em>Parm</em>}</li>
 * </ul>
 * </p>
 */
public interface getAlertSources extends Serializable{

	/**
	 * Returns the value of the '<em><b>Parm</b></em>' attribute.
	 * @return the value of the '<em>Parm</em>' attribute.
	 * @see #setParm(String)
	 */
	String getParm();

	/**
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.sources.getAlertSources#getParm <em>Parm</em>}'
	 * attribute.
	 * @param value the new value of the '<em>Parm</em>' attribute.
	 * @see #getParm()
	 */
	void setParm(String value);
} // getAlertSources

package org.apache.tuscany.sca.demos.aggregator.types;

import java.io.Serializable;
import java.util.List;

/**
 * A representation of the model object '<em><b>Config Type</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.types.ConfigType#getSource <em>Source</em>}</li>
 * </ul>
 * </p>
 */
public interface ConfigType extends Serializable{

	/**
	 * Returns the value of the '<em><b>Source</b></em>' containment reference list.
	 * The list contents are of type {@link org.apache.tuscany.sca.demos.aggregator.types.SourceType}.
	 * @return the value of the '<em>Source</em>' containment reference list.
	 */
	List getSource();
} // ConfigType

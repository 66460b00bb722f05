package org.apache.tuscany.sca.demos.aggregator.types;

import commonj.sdo.Sequence;

import java.io.Serializable;

/**
 * A representation of the model object '<em><b>Source Type</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getName <em>Name</em>}</li>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getAddress <em>Address</em>}</li>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getLastChecked <em>Last Checked</em>}</li>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getFeedAddress <em>Feed Address</em>}</li>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getPopServer <em>Pop Server</em>}</li>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getPopUsername <em>Pop Username</em>}</li>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getPopPassword <em>Pop Password</em>}</li>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getAny <em>Any</em>}</li>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getId <em>Id</em>}</li>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getFeedType <em>Feed Type</em>}</li>
 * </ul>
 * </p>
 */
public interface SourceType extends Serializable{

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 */
	String getName();

	/**
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Address</b></em>' attribute.
	 * @return the value of the '<em>Address</em>' attribute.
	 * @see #setAddress(String)
	 */
	String getAddress();

	/**
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getAddress <em>Address</em>}' attribute.
	 * @param value the new value of the '<em>Address</em>' attribute.
	 * @see #getAddress()
	 */
	void setAddress(String value);

	/**
	 * Returns the value of the '<em><b>Last Checked</b></em>' attribute.
	 * @return the value of the '<em>Last Checked</em>' attribute.
	 * @see #setLastChecked(String)
	 */
	String getLastChecked();

	/**
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getLastChecked <em>Last Checked</em>}' attribute.
	 * @param value the new value of the '<em>Last Checked</em>' attribute.
	 * @see #getLastChecked()
	 */
	void setLastChecked(String value);

	/**
	 * Returns the value of the '<em><b>Feed Address</b></em>' attribute.
	 * @return the value of the '<em>Feed Address</em>' attribute.
	 * @see #setFeedAddress(String)
	 */
	String getFeedAddress();

	/**
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getFeedAddress <em>Feed Address</em>}' attribute.
	 * @param value the new value of the '<em>Feed Address</em>' attribute.
	 * @see #getFeedAddress()
	 */
	void setFeedAddress(String value);

	/**
	 * Returns the value of the '<em><b>Pop Server</b></em>' attribute.
	 * @return the value of the '<em>Pop Server</em>' attribute.
	 * @see #setPopServer(String)
	 */
	String getPopServer();

	/**
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getPopServer <em>Pop Server</em>}' attribute.
	 * @param value the new value of the '<em>Pop Server</em>' attribute.
	 * @see #getPopServer()
	 */
	void setPopServer(String value);

	/**
	 * Returns the value of the '<em><b>Pop Username</b></em>' attribute.
	 * @return the value of the '<em>Pop Username</em>' attribute.
	 * @see #setPopUsername(String)
	 */
	String getPopUsername();

	/**
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getPopUsername <em>Pop Username</em>}' attribute.
	 * @param value the new value of the '<em>Pop Username</em>' attribute.
	 * @see #getPopUsername()
	 */
	void setPopUsername(String value);

	/**
	 * Returns the value of the '<em><b>Pop Password</b></em>' attribute.
	 * @return the value of the '<em>Pop Password</em>' attribute.
	 * @see #setPopPassword(String)
	 */
	String getPopPassword();

	/**
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getPopPassword <em>Pop Password</em>}' attribute.
	 * @param value the new value of the '<em>Pop Password</em>' attribute.
	 * @see #getPopPassword()
	 */
	void setPopPassword(String value);

	/**
	 * Returns the value of the '<em><b>Any</b></em>' attribute list: the elements of other namespaces
	 * that the source carries.
	 * @return the value of the '<em>Any</em>' attribute list.
	 */
	Sequence getAny();

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 */
	String getId();

	/**
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getId <em>Id</em>}' attribute.
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Feed Type</b></em>' attribute.
	 * @return the value of the '<em>Feed Type</em>' attribute.
	 * @see #setFeedType(String)
	 */
	String getFeedType();

	/**
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getFeedType <em>Feed Type</em>}' attribute.
	 * @param value the new value of the '<em>Feed Type</em>' attribute.
	 * @see #getFeedType()
	 */
	void setFeedType(String value);
} // SourceType

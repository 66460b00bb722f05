package org.example.avail;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Each property keeps a set flag apart from its value. Setting the default still marks it set:
 * setRequestedQuantity(0) reads back 0, yet isSetRequestedQuantity() is true. Unsetting restores
 * the default (null, 0 or false) and clears the flag. The metadata requires widgetId,
 * requestedQuantity and quantityAvail once each; shipDate may be absent.
 */
public interface AvailRequest extends Serializable {
	/**
	 * widgetId
	 * @see #setWidgetId(BigInteger)
	 */
	BigInteger getWidgetId();

	/**
	 * @param newWidgetId
	 * @see #getWidgetId()
	 */
	void setWidgetId(BigInteger newWidgetId);

	/**
	 * @see #isSetWidgetId()
	 * @see #getWidgetId()
	 * @see #setWidgetId(BigInteger)
	 */
	void unsetWidgetId();

	/**
	 * @see #unsetWidgetId()
	 * @see #getWidgetId()
	 * @see #setWidgetId(BigInteger)
	 */
	boolean isSetWidgetId();

	/**
	 * requestedQuantity
	 * @see #setRequestedQuantity(int)
	 */
	int getRequestedQuantity();

	/**
	 * @param newRequestedQuantity
	 * @see #getRequestedQuantity()
	 */
	void setRequestedQuantity(int newRequestedQuantity);

	/**
	 * @see #isSetRequestedQuantity()
	 * @see #getRequestedQuantity()
	 * @see #setRequestedQuantity(int)
	 */
	void unsetRequestedQuantity();

	/**
	 * @see #unsetRequestedQuantity()
	 * @see #getRequestedQuantity()
	 * @see #setRequestedQuantity(int)
	 */
	boolean isSetRequestedQuantity();

	/**
	 * quantityAvail
	 * @see #setQuantityAvail(boolean)
	 */
	boolean isQuantityAvail();

	/**
	 * @param newQuantityAvail
	 * @see #isQuantityAvail()
	 */
	void setQuantityAvail(boolean newQuantityAvail);

	/**
	 * @see #isSetQuantityAvail()
	 * @see #isQuantityAvail()
	 * @see #setQuantityAvail(boolean)
	 */
	void unsetQuantityAvail();

	/**
	 * @see #unsetQuantityAvail()
	 * @see #isQuantityAvail()
	 * @see #setQuantityAvail(boolean)
	 */
	boolean isSetQuantityAvail();

	/**
	 * shipDate
	 * @see #setShipDate(String)
	 */
	String getShipDate();

	/**
	 * @param newShipDate
	 * @see #getShipDate()
	 */
	void setShipDate(String newShipDate);

	/**
	 * @see #isSetShipDate()
	 * @see #getShipDate()
	 * @see #setShipDate(String)
	 */
	void unsetShipDate();

	/**
	 * @see #unsetShipDate()
	 * @see #getShipDate()
	 * @see #setShipDate(String)
	 */
	boolean isSetShipDate();


}

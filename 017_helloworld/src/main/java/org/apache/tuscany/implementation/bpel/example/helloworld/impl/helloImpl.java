package org.apache.tuscany.implementation.bpel.example.helloworld.impl;

import commonj.sdo.Type;

import org.apache.tuscany.implementation.bpel.example.helloworld.HelloWorldFactory;
import org.apache.tuscany.implementation.bpel.example.helloworld.hello;
import org.apache.tuscany.sdo.impl.DataObjectBase;

/**
 * Data object whose only property, MESSAGE (id 0), is stored in the message field; other ids go to
 * DataObjectBase.
 */
public class helloImpl extends DataObjectBase implements hello {
    /**
     * This is the meta object id of the '<em><b>Message</b></em>' attribute.
	 */
	public static final int MESSAGE = 0;

	/**
     * The number of properties of this type.
	 */
	public static final int SDO_PROPERTY_COUNT = 1;

	/**
	 * The number of properties of the sub type.
	 */
	public static final int EXTENDED_PROPERTY_COUNT = 0;

	/**
	 * This is the Internal meta object id of the '<em><b>Message</b></em>' attribute.
	 */
	public static final int _INTERNAL_MESSAGE = 0;

	/**
     * The number of internal properties of this type.
	 */
	public static final int INTERNAL_PROPERTY_COUNT = SDO_PROPERTY_COUNT + EXTENDED_PROPERTY_COUNT;

	/**
	 * Convert from an internal index to the external index.
	 */
	protected int internalConvertIndex(int index) {
		switch (index) {
			case _INTERNAL_MESSAGE:
				return MESSAGE;
		}
		// Any index other than _INTERNAL_MESSAGE is left to the superclass to convert.
		return super.internalConvertIndex(index);
	}


	/**
	 * The default value and the cached value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 */
	protected static final String MESSAGE_DEFAULT_ = null;
	protected String message = MESSAGE_DEFAULT_;

	/**
	 * Returns the meta object for this type.
	 */
    public Type getStaticType() {
		// This cast holds only while INSTANCE is a HelloWorldFactoryImpl; otherwise it throws
		// ClassCastException.
		return ((HelloWorldFactoryImpl)HelloWorldFactory.INSTANCE).gethello();
	}

	/**
	 * Returns the number of properties (as returned by {@link commonj.sdo.Type#getProperties()}) for this type.
	 */
	public int getStaticPropertyCount() {
		return SDO_PROPERTY_COUNT;
	}

	/**
	 * Returns the value of the '<em><b>Message</b></em>' attribute.
	 */
    public String getMessage() {
		return message;
	}

	/**
	 * Sets the value of the '{@link hello#getMessage <em>Message</em>}' attribute.
	 */
	public void setMessage(String value) {
		message = value;
	}

	/**
	 * Returns the value of the property with the specified property id.
	 */
    public Object get(int propertyId, boolean resolve) {
		switch (propertyId) {
			case MESSAGE:
				return getMessage();
		}
		return super.get(propertyId, resolve);
	}

	/**
	 * Sets the value of the property with the specified property id.
	 */
	public void set(int propertyId, Object newValue) {
		switch (propertyId) {
			case MESSAGE:
				// A non-String value for MESSAGE throws ClassCastException here.
				setMessage((String)newValue);
				return;
		}
		super.set(propertyId, newValue);
	}

	/**
	 * Unsets the property with the specified property id.
	 */
	public void unset(int propertyId) {
		switch (propertyId) {
			case MESSAGE:
				// Unset restores the default, null, so isSet then reports false.
				setMessage(MESSAGE_DEFAULT_);
				return;
		}
		super.unset(propertyId);
	}

	/**
	 * Returns whether the property with the specified property id is set.
	 */
	public boolean isSet(int propertyId) {
		switch (propertyId) {
			case MESSAGE:
				// With a null default, only a non-null message counts as set, so setting null is
				// the same as unsetting.
				if (MESSAGE_DEFAULT_ == null) {
					return message != null;
				} else {
					return !MESSAGE_DEFAULT_.equals(message);
				}
		}
		return super.isSet(propertyId);
	}

	/**
	 * Returns a string representation of this object.
	 */
	 public String toString() {
		// A proxy prints only the superclass text, without the message.
		if(isProxy(this))
			return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (message: ");
		result.append(message);
		result.append(')');
		return result.toString();
	}

} //helloImpl

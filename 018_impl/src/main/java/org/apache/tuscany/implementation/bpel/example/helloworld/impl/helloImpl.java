package org.apache.tuscany.implementation.bpel.example.helloworld.impl;

import commonj.sdo.Type;

import org.apache.tuscany.implementation.bpel.example.helloworld.HelloWorldFactory;
import org.apache.tuscany.implementation.bpel.example.helloworld.hello;
import org.apache.tuscany.sdo.impl.DataObjectBase;

public class helloImpl extends DataObjectBase implements hello {
	/**
	 * The feature ID for the '<em><b>Message</b></em>' attribute.
	 */
	public static final int MESSAGE = 0;

	/**
	 * The number of structural features of the '<em>hello</em>' class.
	 */
	public static final int SDO_PROPERTY_COUNT = 1;

	/**
	 * The number of extended properties of the '<em>hello</em>' class.
	 */
	public static final int EXTENDED_PROPERTY_COUNT = 0;

	/**
	 * The internal feature ID for the '<em><b>Message</b></em>' attribute.
	 */
	public static final int INTERNAL_MESSAGE = 0;

	/**
	 * The number of internal properties of the '<em>hello</em>' class.
	 */
	public static final int INTERNAL_PROPERTY_COUNT = SDO_PROPERTY_COUNT + EXTENDED_PROPERTY_COUNT;

	/**
	 * Internal map between our property indexes and the internal ones
	 */
	@Override
	@SuppressWarnings("unused")
	protected int internalConvertIndex(int index) {
		// MESSAGE and INTERNAL_MESSAGE are both 0, so this mapping is identity. Other indexes go
		// to the base class.
		switch (index) {
		case MESSAGE:
			return INTERNAL_MESSAGE;
		default:
			return super.internalConvertIndex(index);
		}
	}

	/**
	 * The default value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 * @see #getMessage()
	 */
	protected static final String MESSAGE_DEFAULT_ = null;

	/**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 * @see #getMessage()
	 */
	protected String message = MESSAGE_DEFAULT_;

	public Type getStaticType() {
		// The cast requires HelloWorldFactory.INSTANCE to be a HelloWorldFactoryImpl, or
		// ClassCastException is thrown.
		return ((HelloWorldFactoryImpl) HelloWorldFactory.INSTANCE).gethello();
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String newMessage) {
		message = newMessage;
	}

	@Override
	public Object get(int propertyId, boolean resolve) {
		switch (propertyId) {
		case MESSAGE:
			return getMessage();
		default:
			return super.get(propertyId, resolve);
		}
	}

	@Override
	public void set(int propertyId, Object newValue) {
		switch (propertyId) {
		case MESSAGE:
			// A value that is not a String throws ClassCastException here. Null passes the cast
			// and makes isSet return false.
			setMessage((String)newValue);
			return;
		default:
			super.set(propertyId, newValue);
		}
	}

	@Override
	public void unset(int propertyId) {
		switch (propertyId) {
		case MESSAGE:
			// Unsetting restores the null default, so isSet(MESSAGE) reports false afterwards.
			setMessage(MESSAGE_DEFAULT_);
			return;
		default:
			super.unset(propertyId);
		}
	}

	@Override
	public boolean isSet(int propertyId) {
		switch (propertyId) {
		case MESSAGE:
			// set means the value differs from the default
			return MESSAGE_DEFAULT_ == null ? message != null : !MESSAGE_DEFAULT_.equals(message);
		default:
			return super.isSet(propertyId);
		}
	}

	@Override
	public String toString() {
		// A proxy object prints only the base description, without its message.
		if (isProxy(this)) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (message: ");
		// A null message is printed as "null".
		result.append(message);
		result.append(')');
		return result.toString();
	}

} //helloImpl

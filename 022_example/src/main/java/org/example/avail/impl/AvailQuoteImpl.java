package org.example.avail.impl;

import commonj.sdo.Type;

import java.util.Collection;
import java.util.List;

import org.apache.tuscany.sdo.impl.DataObjectBase;
import org.example.avail.AvailFactory;
import org.example.avail.AvailQuote;
import org.example.avail.AvailRequest;

public class AvailQuoteImpl extends DataObjectBase implements AvailQuote {

	/**
	 * @generated
	 */
	public static final int AVAIL_REQUEST = 0;
	/**
	 * The flattened number of properties
	 * @generated
	 */
	public static final int SDO_PROPERTY_COUNT = 1;

	public static final int EXTENDED_PROPERTY_COUNT = 0;

	public static final int INTERNAL_AVAIL_REQUEST = 0;

	public static final int INTERNAL_PROPERTY_COUNT = 1;

	/**
	 * Maps an internal property index to its SDO property index
	 * @generated
	 */
	protected int internalConvertIndex(int index) {
		switch (index) {
			case INTERNAL_AVAIL_REQUEST:
				return AVAIL_REQUEST;
		}
		return super.internalConvertIndex(index);
	}

	protected List availRequest = null;
	
	public AvailQuoteImpl() {
		super();
	}
	
	/**
	 * @generated
	 */
	public Type getStaticType() {
		return ((AvailFactoryImpl)AvailFactory.INSTANCE).getAvailQuote();
	}
	
	/**
	 * @generated
	 */
	public List getAvailRequest() {
		if (availRequest == null) {
			availRequest = createPropertyList(AVAIL_REQUEST, AvailRequest.class, 0, 0);
		}
		return availRequest;
	}

	/**
	 * @generated
	 */
	public ChangeContext inverseRemove(Object otherEnd, int index, ChangeContext context) {
		switch (index) {
			case AVAIL_REQUEST:
				return removeFromList(getAvailRequest(), otherEnd, context);
		}
		return super.inverseRemove(otherEnd, index, context);
	}

	/**
	 * @generated
	 */
	public Object get(int propertyIndex, boolean resolve) {
		switch (propertyIndex) {
			case AVAIL_REQUEST:
				return getAvailRequest();
		}
		return super.get(propertyIndex, resolve);
	}

	/**
	 * @generated
	 */
	public void set(int propertyIndex, Object newValue) {
		switch (propertyIndex) {
			case AVAIL_REQUEST:
				getAvailRequest().clear();
				getAvailRequest().addAll((Collection)newValue);
				return;
		}
		super.set(propertyIndex, newValue);
	}

	/**
	 * @generated
	 */
	public void unset(int propertyIndex) {
		switch (propertyIndex) {
			case AVAIL_REQUEST:
				getAvailRequest().clear();
				return;
		}
		super.unset(propertyIndex);
	}

	/**
	 * @generated
	 */
	public boolean isSet(int propertyIndex) {
		switch (propertyIndex) {
			case AVAIL_REQUEST:
				return availRequest != null && !availRequest.isEmpty();
		}
		return super.isSet(propertyIndex);
	}

	

}

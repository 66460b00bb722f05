package org.apache.tuscany.sca.demos.aggregator.sources.impl;

import commonj.sdo.Type;

import org.apache.tuscany.sca.demos.aggregator.sources.SourcesFactory;
import org.apache.tuscany.sca.demos.aggregator.sources.addAlertSourceResponse;
import org.apache.tuscany.sdo.impl.DataObjectBase;

/**
 * An implementation of the model object '<em><b>add Alert Source Response</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.sources.impl.addAlertSourceResponseImpl#getParm <em>Parm</em>}</li>
 * </ul>
 * </p>
 */
public class addAlertSourceResponseImpl extends DataObjectBase implements addAlertSourceResponse {
	/**
	 * PARM must equal index 0, which SourcesFactoryImpl uses for this type's only property.
	 */
	public static final int PARM = 0;
		
	public static final int SDO_PROPERTY_COUNT = 1;

	public static final int EXTENDED_PROPERTY_COUNT = 0;

	public static final int INTERNAL_PARM = 0;

	public static final int INTERNAL_PROPERTY_COUNT = 1;

	/**
	 * Converts an internal property index to an external property index.
	 * 
	 * @param internalIndex
	 */
	protected int internalConvertIndex(int internalIndex) {
		// The mapping is one-to-one for the single property. Any other index goes to
		// DataObjectBase.
		switch (internalIndex) {
			case INTERNAL_PARM:
				return PARM;
			default:
				return super.internalConvertIndex(internalIndex);
		}
	}

	/**
	 * The default value of the '{@link #getParm() <em>Parm</em>}' attribute.
	 * @see #getParm()
	 */
	protected static final String PARM_DEFAULT_ = null;

	/**
	 * The cached value of the '{@link #getParm() <em>Parm</em>}' attribute.
	 * @see #getParm()
	 */
	protected String parm = PARM_DEFAULT_;
	
	/**
	 * Returns the Type.
	 */
	public Type getStaticType() {
		// Reading INSTANCE forces the factory's init(), so the metadata exists before the type is
		// returned.
		return ((SourcesFactoryImpl)SourcesFactory.INSTANCE).getaddAlertSourceResponse();
	}



	/**
	 * Returns the value of the '<em><b>Parm</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Parm</em>' attribute.
	 * @see #setParm(String)
	 */
	public String getParm() {
		return parm;
	}

	/**
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.sources.impl.addAlertSourceResponseImpl#getParm <em>Parm</em>}'
	 * attribute.
	 * 
	 * @param newParm
	 *            the new value of the '<em>Parm</em>' attribute.
	 * @see #getParm()
	 */
	public void setParm(String newParm) {
		// This is a plain assignment with no validation. Null and the empty string are both stored
		// unchanged.
		parm = newParm;
	}

	/**
	 * Retrieves the value of the property with the specified <code>propertyIndex</code>.
	 * @see #isSet(int)
	 * @see #set(int, Object)
	 * @see #unset(int)
	 */
	public Object get(int propertyIndex, boolean resolve) {
		switch (propertyIndex) {
			case PARM:
				return getParm();
		}
		return super.get(propertyIndex, resolve);
	}

	/**
	 * Sets the property with the specified <code>propertyIndex</code>.
	 * @see #isSet(int)
	 * @see #get(int)
	 * @see #unset(int)
	 */
	public void set(int propertyIndex, Object newValue) {
		switch (propertyIndex) {
			case PARM:
				// A value that is not a String throws ClassCastException.
				setParm((String)newValue);
				return;
		}
		super.set(propertyIndex, newValue);
	}

	/**
	 * Unsets the property with the specified <code>propertyIndex</code>.
	 * @see #isSet(int)
	 * @see #get(int)
	 * @see #set(int, Object)
	 */
	public void unset(int propertyIndex) {
		switch (propertyIndex) {
			case PARM:
				// This restores PARM_DEFAULT_, which is null.
				setParm(PARM_DEFAULT_);
				return;
		}
		super.unset(propertyIndex);
	}

	/**
	 * @see #unset(int)
	 * @see #get(int)
	 * @see #set(int, Object)
	 */
	public boolean isSet(int propertyIndex) {
		switch (propertyIndex) {
			case PARM:
				// Because PARM_DEFAULT_ is null, this reduces to parm != null. An empty string
				// counts as set, while an explicit null does not.
				return PARM_DEFAULT_ == null ? parm != null : !PARM_DEFAULT_.equals(parm);
		}
		return super.isSet(propertyIndex);
	}

	/**
	 * On a non-proxy the output is the base text plus " (parm: x)". For example, parm "abc" gives
	 * "... (parm: abc)".
	 */
	public String toString() {
		// On a proxy, only the base representation is printed
		if (isProxy(this))
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parm: ");
		// A null parm is appended as the text "null".
		result.append(parm);
		result.append(')');
		return result.toString();
	}

} //addAlertSourceResponseImpl

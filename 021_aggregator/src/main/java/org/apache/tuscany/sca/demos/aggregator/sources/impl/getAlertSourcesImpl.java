package org.apache.tuscany.sca.demos.aggregator.sources.impl;

import commonj.sdo.Type;

import org.apache.tuscany.sca.demos.aggregator.sources.SourcesFactory;
import org.apache.tuscany.sca.demos.aggregator.sources.getAlertSources;
import org.apache.tuscany.sdo.impl.DataObjectBase;

/**
 * An implementation of the model object '<em><b>get Alert Sources</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.sources.impl.getAlertSourcesImpl#getParm <em>Parm</em>}</li>
 * </ul>
 * </p>
 */
public class getAlertSourcesImpl extends DataObjectBase implements getAlertSources {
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
		// Internal index 0 maps to PARM. Any other index is left to DataObjectBase.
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
		// Reading INSTANCE runs SourcesFactoryImpl.init() if needed, so the type has been created
		// by this point.
		return ((SourcesFactoryImpl)SourcesFactory.INSTANCE).getgetAlertSources();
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
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.sources.impl.getAlertSourcesImpl#getParm <em>Parm</em>}'
	 * attribute.
	 * 
	 * @param newParm
	 *            the new value of the '<em>Parm</em>' attribute.
	 * @see #getParm()
	 */
	public void setParm(String newParm) {
		// The value is stored without checks. Both null and the empty string are accepted.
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
				// A non-String value throws ClassCastException.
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
				// Unsetting writes back PARM_DEFAULT_, which is null.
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
				// With a null default this is parm != null. "" reads as set, while null reads as
				// unset.
				return PARM_DEFAULT_ == null ? parm != null : !PARM_DEFAULT_.equals(parm);
		}
		return super.isSet(propertyIndex);
	}

	/**
	 * For a non-proxy object the base text is followed by " (parm: x)". For example, parm "abc"
	 * gives "... (parm: abc)".
	 */
	public String toString() {
		// On a proxy, only the base representation is printed
		if (isProxy(this))
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parm: ");
		// A null parm prints as "null".
		result.append(parm);
		result.append(')');
		return result.toString();
	}

} //getAlertSourcesImpl

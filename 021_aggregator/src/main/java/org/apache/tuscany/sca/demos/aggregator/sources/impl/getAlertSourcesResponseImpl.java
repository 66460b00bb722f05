package org.apache.tuscany.sca.demos.aggregator.sources.impl;

import commonj.sdo.Type;

import org.apache.tuscany.sca.demos.aggregator.sources.SourcesFactory;
import org.apache.tuscany.sca.demos.aggregator.sources.getAlertSourcesResponse;
import org.apache.tuscany.sca.demos.aggregator.types.ConfigType;
import org.apache.tuscany.sdo.impl.DataObjectBase;

/**
 * An implementation of the model object '<em><b>get Alert Sources Response</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.sources.impl.getAlertSourcesResponseImpl#getParm <em>Parm</em>}</li>
 * </ul>
 * </p>
 */
public class getAlertSourcesResponseImpl extends DataObjectBase implements getAlertSourcesResponse {
	/**
	 * PARM must equal index 0, which SourcesFactoryImpl passes to createProperty and getProperty
	 * for this type.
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
		// The single property keeps the same index internally and externally. Other indexes fall
		// through to DataObjectBase.
		switch (internalIndex) {
			case INTERNAL_PARM:
				return PARM;
			default:
				return super.internalConvertIndex(internalIndex);
		}
	}

	/**
	 * The cached value of the '{@link #getParm() <em>Parm</em>}' containment reference.
	 * @see #getParm()
	 */
	protected ConfigType parm = null;
	
	/**
	 * Returns the Type.
	 */
	public Type getStaticType() {
		// INSTANCE triggers SourcesFactoryImpl.init() on first use, so the type returned here is
		// already built.
		return ((SourcesFactoryImpl)SourcesFactory.INSTANCE).getgetAlertSourcesResponse();
	}



	/**
	 * Returns the value of the '<em><b>Parm</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>Parm</em>' containment reference.
	 * @see #setParm(ConfigType)
	 */
	public ConfigType getParm() {
		return parm;
	}

	/**
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.sources.impl.getAlertSourcesResponseImpl#getParm <em>Parm</em>}'
	 * containment reference.
	 * 
	 * @param newParm
	 *            the new value of the '<em>Parm</em>' containment reference.
	 * @see #getParm()
	 */
	public void setParm(ConfigType newParm) {
		// The old value is detached and the new one attached, which also removes it from any
		// container it had, before the field is assigned. The ConfigType is not copied.
		if (newParm != parm) {
			ChangeContext changeContext = null;
			if (parm != null)
				changeContext = inverseRemove(parm, this, OPPOSITE_FEATURE_BASE - PARM, null, changeContext);
			if (newParm != null)
				changeContext = inverseAdd(newParm, this, OPPOSITE_FEATURE_BASE - PARM, null, changeContext);
			changeContext = basicSetParm(newParm, changeContext);
			if (changeContext != null)
				dispatch(changeContext);
		}
	}

	/**
	 * Only assigns the field and queues a notification; the containment on the other end is left to
	 * the caller.
	 */
	public ChangeContext basicSetParm(ConfigType newParm, ChangeContext changeContext) {
		ConfigType oldParm = parm;
		parm = newParm;
		if (isNotifying())
			changeContext = addNotification(this, ChangeKind.SET, PARM, oldParm, newParm, changeContext);
		return changeContext;
	}

	/**
	 * Called from the other end when the value is moved to another container; clears the field
	 * without calling back.
	 */
	public ChangeContext inverseRemove(Object otherEnd, int propertyIndex, ChangeContext changeContext) {
		switch (propertyIndex) {
			case PARM:
				return basicSetParm(null, changeContext);
		}
		return super.inverseRemove(otherEnd, propertyIndex, changeContext);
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
				// A value that is not a ConfigType throws ClassCastException.
				setParm((ConfigType)newValue);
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
				// Unset clears the reference to null.
				setParm((ConfigType)null);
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
				// Null means unset, so setting parm to null has the same effect as unset(PARM).
				return parm != null;
		}
		return super.isSet(propertyIndex);
	}

} //getAlertSourcesResponseImpl

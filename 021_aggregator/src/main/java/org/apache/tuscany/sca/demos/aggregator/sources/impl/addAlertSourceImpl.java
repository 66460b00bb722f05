package org.apache.tuscany.sca.demos.aggregator.sources.impl;

import commonj.sdo.Type;

import org.apache.tuscany.sca.demos.aggregator.sources.SourcesFactory;
import org.apache.tuscany.sca.demos.aggregator.sources.addAlertSource;
import org.apache.tuscany.sca.demos.aggregator.types.SourceType;
import org.apache.tuscany.sdo.impl.DataObjectBase;

/**
 * An implementation of the model object '<em><b>add Alert Source</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.apache.tuscany.sca.demos.aggregator.sources.impl.addAlertSourceImpl#getParm <em>Parm</em>}</li>
 * </ul>
 * </p>
 */
public class addAlertSourceImpl extends DataObjectBase implements addAlertSource {
	/**
	 * PARM must equal the index passed to createProperty/getProperty for this type in
	 * SourcesFactoryImpl, which is 0.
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
		// Internal and external indexes coincide (0 to 0). Other indexes are resolved by
		// DataObjectBase.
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
	protected SourceType parm = null;
	
	/**
	 * Returns the Type.
	 */
	public Type getStaticType() {
		// Going through INSTANCE forces SourcesFactoryImpl.init(), so the returned type is already
		// built.
		return ((SourcesFactoryImpl)SourcesFactory.INSTANCE).getaddAlertSource();
	}



	/**
	 * Returns the value of the '<em><b>Parm</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>Parm</em>' containment reference.
	 * @see #setParm(SourceType)
	 */
	public SourceType getParm() {
		return parm;
	}

	/**
	 * Sets the value of the '{@link org.apache.tuscany.sca.demos.aggregator.sources.impl.addAlertSourceImpl#getParm <em>Parm</em>}'
	 * containment reference.
	 * 
	 * @param newParm
	 *            the new value of the '<em>Parm</em>' containment reference.
	 * @see #getParm()
	 */
	public void setParm(SourceType newParm) {
		// The old value is detached and the new one attached, which also removes it from any
		// container it had, before the field is assigned.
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
	public ChangeContext basicSetParm(SourceType newParm, ChangeContext changeContext) {
		SourceType oldParm = parm;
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
				// A value that is not a SourceType throws ClassCastException.
				setParm((SourceType)newValue);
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
				// Unsetting stores null, and isSet() then reports false.
				setParm((SourceType)null);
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
				// A null value counts as unset, so setParm(null) and unset(PARM) cannot be told
				// apart.
				return parm != null;
		}
		return super.isSet(propertyIndex);
	}

} //addAlertSourceImpl

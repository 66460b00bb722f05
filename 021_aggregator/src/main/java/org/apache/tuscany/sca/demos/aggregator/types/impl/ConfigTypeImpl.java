/*
 * Data object for the ConfigType model type, whose one property "source" holds SourceType objects
 * as a containment list. Each index-based accessor (get, set, unset, isSet, inverseRemove) handles
 * index SOURCE itself and passes every other index to DataObjectBase. Its type comes from the
 * TypesFactory singleton, which builds that type with one property at INTERNAL_SOURCE.
 */
package org.apache.tuscany.sca.demos.aggregator.types.impl;

import commonj.sdo.Type;

import java.util.Collection;
import java.util.List;

import org.apache.tuscany.sca.demos.aggregator.types.ConfigType;
import org.apache.tuscany.sca.demos.aggregator.types.SourceType;
import org.apache.tuscany.sca.demos.aggregator.types.TypesFactory;
import org.apache.tuscany.sdo.impl.DataObjectBase;

/**
 * An implementation of the model object '<em><b>Config Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link org.apache.tuscany.sca.demos.aggregator.types.ConfigType#getSource <em>Source</em>}</li>
 * </ul>
 * </p>
 */
public class ConfigTypeImpl extends DataObjectBase implements ConfigType {

    /**
     * Index of the source property as seen through the SDO property index passed to get, set,
     * unset, isSet and inverseRemove.
     */
    public static final int SOURCE = 0;

    public static final int SDO_PROPERTY_COUNT = 1;
    public static final int EXTENDED_PROPERTY_COUNT = 0;

    /**
     * Internal index that TypesFactoryImpl uses when it creates and initializes the source
     * property. It maps to SOURCE through internalConvertIndex.
     */
    public static final int INTERNAL_SOURCE = 0;
    public static final int INTERNAL_PROPERTY_COUNT = 1;

    /**
     * Maps an internal property index to its SDO property index.
     */
    @Override
    protected int internalConvertIndex(int index) {
        switch (index) {
            case INTERNAL_SOURCE: return SOURCE;
        }
        return super.internalConvertIndex(index);
    }

	/**
     * The cached value of the '{@link #getSource() <em>Source</em>}' containment reference list.
     * @see #getSource()
     */
	protected List source = null;

	public Type getStaticType() {
        return ((TypesFactoryImpl) TypesFactory.INSTANCE).getConfigType();
    }

	public int getStaticPropertyCount() {
        return INTERNAL_PROPERTY_COUNT;
    }

	public List getSource() {
        // Created on first access. Because the list kind is CONTAINMENT, each SourceType added
        // becomes contained by this object.
        if (source == null) {
            source = createPropertyList(ListKind.CONTAINMENT, SourceType.class, SOURCE, 0);
        }
        return source;
    }

	/**
	 * Handles the removal of a contained source through the inverse side of the containment by
	 * taking otherEnd out of the source list.
	 */
	@Override
    public ChangeContext inverseRemove(Object otherEnd, int propertyIndex, ChangeContext changeContext) {
        switch (propertyIndex) {
            case SOURCE:
                return removeFromList(getSource(), otherEnd, changeContext);
        }
        return super.inverseRemove(otherEnd, propertyIndex, changeContext);
    }

	@Override
    public Object get(int propertyIndex, boolean resolve) {
        switch (propertyIndex) {
            case SOURCE:
                return getSource();
        }
        return super.get(propertyIndex, resolve);
    }

	@Override
    public void set(int propertyIndex, Object newValue) {
        switch (propertyIndex) {
            case SOURCE:
                // Replaces the whole list, so the new value must be a Collection of sources.
                // Clearing first means that setting [a, b] on a list holding [c] leaves exactly
                // [a, b].
                getSource().clear();
                getSource().addAll((Collection)newValue);
                return;
        }
        super.set(propertyIndex, newValue);
    }

	@Override
    public void unset(int propertyIndex) {
        switch (propertyIndex) {
            case SOURCE:
                // Unsetting empties the list but keeps the list object.
                getSource().clear();
                return;
        }
        super.unset(propertyIndex);
    }

	@Override
    public boolean isSet(int propertyIndex) {
        switch (propertyIndex) {
            case SOURCE:
                // Reads the field directly so that the check never creates the list. An empty
                // list, even one already created by getSource, counts as unset.
                return source != null && !source.isEmpty();
        }
        return super.isSet(propertyIndex);
    }

} // ConfigTypeImpl

package org.apache.tuscany.sca.demos.aggregator.types.impl;

import commonj.sdo.Sequence;
import commonj.sdo.Type;

import org.apache.tuscany.sca.demos.aggregator.types.SourceType;
import org.apache.tuscany.sca.demos.aggregator.types.TypesFactory;
import org.apache.tuscany.sdo.impl.DataObjectBase;

/**
 * An implementation of the model object '<em><b>Source Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getName <em>Name</em>}</li>
 * <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getAddress <em>Address</em>}</li>
 * <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getLastChecked <em>Last Checked</em>}</li>
 * <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getFeedAddress <em>Feed Address</em>}</li>
 * <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getPopServer <em>Pop Server</em>}</li>
 * <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getPopUsername <em>Pop Username</em>}</li>
 * <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getPopPassword <em>Pop Password</em>}</li>
 * <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getAny <em>Any</em>}</li>
 * <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getId <em>Id</em>}</li>
 * <li>{@link org.apache.tuscany.sca.demos.aggregator.types.SourceType#getFeedType <em>Feed Type</em>}</li>
 * </ul>
 * </p>
 */
public class SourceTypeImpl extends DataObjectBase implements SourceType {


    public static final int NAME = 0;
    public static final int ADDRESS = 1;
    public static final int LAST_CHECKED = 2;
    public static final int FEED_ADDRESS = 3;
    public static final int POP_SERVER = 4;
    public static final int POP_USERNAME = 5;
    public static final int POP_PASSWORD = 6;
    /**
     * ANY has no SDO index. The value -1 keeps it out of the range 0..8, so ID and FEED_TYPE
     * follow POP_PASSWORD directly at 7 and 8.
     */
    public static final int ANY = -1;
    public static final int ID = 7;
    public static final int FEED_TYPE = 8;

    /**
     * Counts only the nine features with non-negative SDO indices (0..8). ANY at -1 is not
     * included.
     */
    public static final int SDO_PROPERTY_COUNT = 9;
    public static final int EXTENDED_PROPERTY_COUNT = -1;

    public static final int INTERNAL_NAME = 0;
    /**
     * Internal indices are offsets from NAME, which is 0, and give every feature a slot in
     * declaration order, including any at 7. From there on they run one above the SDO index:
     * INTERNAL_ID is 8 while ID is 7.
     */
    public static final int INTERNAL_ADDRESS = NAME + 1;
    public static final int INTERNAL_LAST_CHECKED = NAME + 2;
    public static final int INTERNAL_FEED_ADDRESS = NAME + 3;
    public static final int INTERNAL_POP_SERVER = NAME + 4;
    public static final int INTERNAL_POP_USERNAME = NAME + 5;
    public static final int INTERNAL_POP_PASSWORD = NAME + 6;
    public static final int INTERNAL_ANY = NAME + 7;
    public static final int INTERNAL_ID = NAME + 8;
    public static final int INTERNAL_FEED_TYPE = NAME + 9;
    /**
     * This is 10, one more than SDO_PROPERTY_COUNT, because of the slot for any.
     */
    public static final int INTERNAL_PROPERTY_COUNT = NAME + 10;

    /**
     * Maps an internal property index to its SDO property index.
     */
    @Override
    protected int internalConvertIndex(int index) {
        // For example, internal 7 maps to ANY (-1) and internal 8 maps to ID (7). Indices outside
        // 0..9 fall through to the superclass.
        switch (index) {
            case INTERNAL_NAME: return NAME;
            case INTERNAL_ADDRESS: return ADDRESS;
            case INTERNAL_LAST_CHECKED: return LAST_CHECKED;
            case INTERNAL_FEED_ADDRESS: return FEED_ADDRESS;
            case INTERNAL_POP_SERVER: return POP_SERVER;
            case INTERNAL_POP_USERNAME: return POP_USERNAME;
            case INTERNAL_POP_PASSWORD: return POP_PASSWORD;
            case INTERNAL_ANY: return ANY;
            case INTERNAL_ID: return ID;
            case INTERNAL_FEED_TYPE: return FEED_TYPE;
        }
        return super.internalConvertIndex(index);
    }

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' feature.
     * @see #getName()
     */
	protected static final String NAME_DEFAULT_ = null;

	/**
     * The cached value of the '{@link #getName() <em>Name</em>}' feature.
     * @see #getName()
     */
	protected String name = NAME_DEFAULT_;

	/**
     * The default value of the '{@link #getAddress() <em>Address</em>}' feature.
     * @see #getAddress()
     */
	protected static final String ADDRESS_DEFAULT_ = null;

	/**
     * The cached value of the '{@link #getAddress() <em>Address</em>}' feature.
     * @see #getAddress()
     */
	protected String address = ADDRESS_DEFAULT_;

	/**
     * The default value of the '{@link #getLastChecked() <em>Last Checked</em>}' feature.
     * @see #getLastChecked()
     */
	protected static final String LAST_CHECKED_DEFAULT_ = null;

	/**
     * The cached value of the '{@link #getLastChecked() <em>Last Checked</em>}' feature.
     * @see #getLastChecked()
     */
	protected String lastChecked = LAST_CHECKED_DEFAULT_;

	/**
     * The default value of the '{@link #getFeedAddress() <em>Feed Address</em>}' feature.
     * @see #getFeedAddress()
     */
	protected static final String FEED_ADDRESS_DEFAULT_ = null;

	/**
     * The cached value of the '{@link #getFeedAddress() <em>Feed Address</em>}' feature.
     * @see #getFeedAddress()
     */
	protected String feedAddress = FEED_ADDRESS_DEFAULT_;

	/**
     * The default value of the '{@link #getPopServer() <em>Pop Server</em>}' feature.
     * @see #getPopServer()
     */
	protected static final String POP_SERVER_DEFAULT_ = null;

	/**
     * The cached value of the '{@link #getPopServer() <em>Pop Server</em>}' feature.
     * @see #getPopServer()
     */
	protected String popServer = POP_SERVER_DEFAULT_;

	/**
     * The default value of the '{@link #getPopUsername() <em>Pop Username</em>}' feature.
     * @see #getPopUsername()
     */
	protected static final String POP_USERNAME_DEFAULT_ = null;

	/**
     * The cached value of the '{@link #getPopUsername() <em>Pop Username</em>}' feature.
     * @see #getPopUsername()
     */
	protected String popUsername = POP_USERNAME_DEFAULT_;

	/**
     * The default value of the '{@link #getPopPassword() <em>Pop Password</em>}' feature.
     * @see #getPopPassword()
     */
	protected static final String POP_PASSWORD_DEFAULT_ = null;

	/**
     * The cached value of the '{@link #getPopPassword() <em>Pop Password</em>}' feature.
     * @see #getPopPassword()
     */
	protected String popPassword = POP_PASSWORD_DEFAULT_;

	/**
     * The cached value of the '{@link #getAny() <em>Any</em>}' containment reference.
     * @see #getAny()
     */
	protected Sequence any = null;

	/**
     * The default value of the '{@link #getId() <em>Id</em>}' feature.
     * @see #getId()
     */
	protected static final String ID_DEFAULT_ = null;

	/**
     * The cached value of the '{@link #getId() <em>Id</em>}' feature.
     * @see #getId()
     */
	protected String id = ID_DEFAULT_;

	/**
     * The default value of the '{@link #getFeedType() <em>Feed Type</em>}' feature.
     * @see #getFeedType()
     */
	protected static final String FEED_TYPE_DEFAULT_ = null;

	/**
     * The cached value of the '{@link #getFeedType() <em>Feed Type</em>}' feature.
     * @see #getFeedType()
     */
	protected String feedType = FEED_TYPE_DEFAULT_;

	/**
	 * The cast requires TypesFactory.INSTANCE to be a TypesFactoryImpl. Any other implementation
	 * throws ClassCastException here.
	 */
	public Type getStaticType() {
        return ((TypesFactoryImpl) TypesFactory.INSTANCE).getSourceType();
    }

	public String getName() {
        return name;
    }

	public void setName(String newName) {
        name = newName;
    }

	public String getAddress() {
        return address;
    }

	public void setAddress(String newAddress) {
        address = newAddress;
    }

	public String getLastChecked() {
        return lastChecked;
    }

	public void setLastChecked(String newLastChecked) {
        lastChecked = newLastChecked;
    }

	public String getFeedAddress() {
        return feedAddress;
    }

	public void setFeedAddress(String newFeedAddress) {
        feedAddress = newFeedAddress;
    }

	public String getPopServer() {
        return popServer;
    }

	public void setPopServer(String newPopServer) {
        popServer = newPopServer;
    }

	public String getPopUsername() {
        return popUsername;
    }

	public void setPopUsername(String newPopUsername) {
        popUsername = newPopUsername;
    }

	public String getPopPassword() {
        return popPassword;
    }

	public void setPopPassword(String newPopPassword) {
        popPassword = newPopPassword;
    }

	public Sequence getAny() {
        // The sequence is created on first access and then reused, so every later call returns the
        // same instance.
        if (any == null) {
            any = createSequence(INTERNAL_ANY);
        }
        return any;
    }

	public String getId() {
        return id;
    }

	public void setId(String newId) {
        id = newId;
    }

	public String getFeedType() {
        return feedType;
    }

	public void setFeedType(String newFeedType) {
        feedType = newFeedType;
    }

	@Override
    public ChangeContext inverseRemove(Object otherEnd, int propertyIndex, ChangeContext changeContext) {
        // Switches on the SDO index, so ANY matches -1 here. Every other index is handled by the
        // superclass.
        switch (propertyIndex) {
            case ANY:
                return removeFromSequence(getAny(), otherEnd, changeContext);
        }
        return super.inverseRemove(otherEnd, propertyIndex, changeContext);
    }

	@Override
    public Object get(int propertyIndex, boolean resolve) {
        // Uses SDO indices, not internal ones. Reading ANY creates the sequence if it does not
        // exist yet.
        switch (propertyIndex) {
            case NAME:
                return getName();
            case ADDRESS:
                return getAddress();
            case LAST_CHECKED:
                return getLastChecked();
            case FEED_ADDRESS:
                return getFeedAddress();
            case POP_SERVER:
                return getPopServer();
            case POP_USERNAME:
                return getPopUsername();
            case POP_PASSWORD:
                return getPopPassword();
            case ANY:
                return getAny();
            case ID:
                return getId();
            case FEED_TYPE:
                return getFeedType();
        }
        return super.get(propertyIndex, resolve);
    }

	@Override
    public void set(int propertyIndex, Object newValue) {
        // Each String case casts newValue, so a non-String value throws ClassCastException, while
        // null is accepted and stored. For ANY, newValue goes into the existing sequence through
        // setSequence, creating the sequence first if needed.
        switch (propertyIndex) {
            case NAME:
                setName((String)newValue);
                return;
            case ADDRESS:
                setAddress((String)newValue);
                return;
            case LAST_CHECKED:
                setLastChecked((String)newValue);
                return;
            case FEED_ADDRESS:
                setFeedAddress((String)newValue);
                return;
            case POP_SERVER:
                setPopServer((String)newValue);
                return;
            case POP_USERNAME:
                setPopUsername((String)newValue);
                return;
            case POP_PASSWORD:
                setPopPassword((String)newValue);
                return;
            case ANY:
                setSequence(getAny(), newValue);
                return;
            case ID:
                setId((String)newValue);
                return;
            case FEED_TYPE:
                setFeedType((String)newValue);
                return;
        }
        super.set(propertyIndex, newValue);
    }

	@Override
    public void unset(int propertyIndex) {
        // Every String feature goes back to its null default. For ANY, getAny() creates the
        // sequence before clearing it, so after unset the any field is non-null but empty.
        switch (propertyIndex) {
            case NAME:
                setName(NAME_DEFAULT_);
                return;
            case ADDRESS:
                setAddress(ADDRESS_DEFAULT_);
                return;
            case LAST_CHECKED:
                setLastChecked(LAST_CHECKED_DEFAULT_);
                return;
            case FEED_ADDRESS:
                setFeedAddress(FEED_ADDRESS_DEFAULT_);
                return;
            case POP_SERVER:
                setPopServer(POP_SERVER_DEFAULT_);
                return;
            case POP_USERNAME:
                setPopUsername(POP_USERNAME_DEFAULT_);
                return;
            case POP_PASSWORD:
                setPopPassword(POP_PASSWORD_DEFAULT_);
                return;
            case ANY:
                unsetSequence(getAny());
                return;
            case ID:
                setId(ID_DEFAULT_);
                return;
            case FEED_TYPE:
                setFeedType(FEED_TYPE_DEFAULT_);
                return;
        }
        super.unset(propertyIndex);
    }

	@Override
    public boolean isSet(int propertyIndex) {
        // All defaults are null, so a String feature counts as set whenever it is non-null,
        // including an empty string. The equals branch only matters if a default is changed to a
        // non-null value.
        switch (propertyIndex) {
            case NAME:
                return NAME_DEFAULT_ == null ? name != null : !NAME_DEFAULT_.equals(name);
            case ADDRESS:
                return ADDRESS_DEFAULT_ == null ? address != null : !ADDRESS_DEFAULT_.equals(address);
            case LAST_CHECKED:
                return LAST_CHECKED_DEFAULT_ == null ? lastChecked != null : !LAST_CHECKED_DEFAULT_.equals(lastChecked);
            case FEED_ADDRESS:
                return FEED_ADDRESS_DEFAULT_ == null ? feedAddress != null : !FEED_ADDRESS_DEFAULT_.equals(feedAddress);
            case POP_SERVER:
                return POP_SERVER_DEFAULT_ == null ? popServer != null : !POP_SERVER_DEFAULT_.equals(popServer);
            case POP_USERNAME:
                return POP_USERNAME_DEFAULT_ == null ? popUsername != null : !POP_USERNAME_DEFAULT_.equals(popUsername);
            case POP_PASSWORD:
                return POP_PASSWORD_DEFAULT_ == null ? popPassword != null : !POP_PASSWORD_DEFAULT_.equals(popPassword);
            case ANY:
                // The field is checked before calling getAny(), so isSet never allocates the
                // sequence. A sequence that exists but is empty counts as not set.
                return any != null && !isSequenceEmpty(getAny());
            case ID:
                return ID_DEFAULT_ == null ? id != null : !ID_DEFAULT_.equals(id);
            case FEED_TYPE:
                return FEED_TYPE_DEFAULT_ == null ? feedType != null : !FEED_TYPE_DEFAULT_.equals(feedType);
        }
        return super.isSet(propertyIndex);
    }

	@Override
    public String toString() {
        // A proxy returns only the superclass text, without any feature values.
        if (isProxy(this)) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (Name: ");
        result.append(name);
        result.append(", Address: ");
        result.append(address);
        result.append(", LastChecked: ");
        result.append(lastChecked);
        result.append(", FeedAddress: ");
        result.append(feedAddress);
        result.append(", PopServer: ");
        result.append(popServer);
        result.append(", PopUsername: ");
        result.append(popUsername);
        result.append(", PopPassword: ");
        result.append(popPassword);
        result.append(", any: ");
        // Reads the field rather than calling getAny(), so toString never creates the sequence. An
        // absent sequence prints as "null", and so do null String features.
        result.append(any);
        result.append(", Id: ");
        result.append(id);
        result.append(", FeedType: ");
        result.append(feedType);
        result.append(')');
        return result.toString();
    }
	
} // SourceTypeImpl

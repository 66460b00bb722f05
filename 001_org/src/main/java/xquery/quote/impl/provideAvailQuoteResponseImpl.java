/*
 * An SDO data object that holds one containment reference to an AvailQuote, exposed as property
 * index 0. The generic get, set, unset and isSet methods send index 0 to the typed accessors and
 * hand every other index to DataObjectBase. Setting or unsetting first calls inverseRemove on the
 * old value and inverseAdd on the new one, then updates the field through a basic method.
 * Notifications gather in a ChangeContext that is dispatched once at the end. A separate flag
 * records whether the reference was set, so a set null differs from an unset one.
 */
package xquery.quote.impl;

import commonj.sdo.Type;

import org.apache.tuscany.sdo.impl.DataObjectBase;
import org.example.avail.AvailQuote;

import xquery.quote.QuoteFactory;
import xquery.quote.provideAvailQuoteResponse;

public class provideAvailQuoteResponseImpl extends DataObjectBase implements provideAvailQuoteResponse
{
	/**
	 * Internal and public ids are both 0 here, so the mapping is an identity for this reference;
	 * any other index goes to the base class.
	 */
	@Override
	protected int internalConvertIndex(int internalIndex )
	{
        switch ( internalIndex )
        {
            case _INTERNAL_PROVIDE_AVAIL_QUOTE_RETURN: return PROVIDE_AVAIL_QUOTE_RETURN;
         default: return super.internalConvertIndex( internalIndex );
        }
    }

	/**
	 * The feature id for the '<em><b>Provide Avail Quote Return</b></em>' containment reference.
	 */
	public static final int PROVIDE_AVAIL_QUOTE_RETURN = 0;

	/**
	 * The number of structural features of the '<em>provide Avail Quote Response</em>' type.
     */
	public static final int SDO_PROPERTY_COUNT = 1;

	/**
	 * The number of additional features of the '<em>provide Avail Quote Response</em>' type.
     */
    public static final int EXTENDED_PROPERTY_COUNT = 0;

	/**
	 * The property internal id of the '<em><b>Provide Avail Quote Return</b></em>' containment reference.
	 */
	public static final int _INTERNAL_PROVIDE_AVAIL_QUOTE_RETURN = 0;

	/**
	 * The number of internal structural features of the '<em>provide Avail Quote Response</em>' type.
     */
	public static final int INTERNAL_PROPERTY_COUNT = 1;

	/**
	 * The cached value of the '{@link #getProvideAvailQuoteReturn() <em>Provide Avail Quote Return</em>}' containment reference.
	 * @see #getProvideAvailQuoteReturn()
	 */
	protected AvailQuote provideAvailQuoteReturn = null;

	/**
	 * true if the '{@link #getProvideAvailQuoteReturn() <em>Provide Avail Quote Return</em>}' containment reference has been set
	 */
	protected boolean provideAvailQuoteReturn_set_ = false;

	public provideAvailQuoteResponseImpl(){}

	@Override
	public Type getStaticType()
	{
		// The cast means QuoteFactory.INSTANCE must be a QuoteFactoryImpl, or this throws
		// ClassCastException.
		return ((QuoteFactoryImpl)QuoteFactory.INSTANCE).getprovideAvailQuoteResponse();
	}

	@Override
	public int getStaticPropertyCount()
	{
		return SDO_PROPERTY_COUNT;
	}

	public AvailQuote getProvideAvailQuoteReturn()
	{
		return provideAvailQuoteReturn;
	}

	/**
	 * Swaps the field and marks it set but makes no inverse calls; the caller does that. The last
	 * notification argument is true when the reference was not set before.
	 */
	public ChangeContext basicSetProvideAvailQuoteReturn( AvailQuote newProvideAvailQuoteReturn, ChangeContext changeContext )
	{
		AvailQuote oldProvideAvailQuoteReturn = provideAvailQuoteReturn;
        provideAvailQuoteReturn = newProvideAvailQuoteReturn;
        boolean oldProvideAvailQuoteReturn_set_ = provideAvailQuoteReturn_set_;
        provideAvailQuoteReturn_set_ = true;
        if( isNotifying() )
        {
        	addNotification( this, ChangeKind.SET, PROVIDE_AVAIL_QUOTE_RETURN, oldProvideAvailQuoteReturn, newProvideAvailQuoteReturn, !oldProvideAvailQuoteReturn_set_, changeContext );
        }
        return changeContext;
   	}

	public void setProvideAvailQuoteReturn( AvailQuote newProvideAvailQuoteReturn )
	{
		// Identity test: passing the current object, or null when it is already null, skips the
		// inverse calls and only sets the flag, still notifying.
		if( newProvideAvailQuoteReturn != provideAvailQuoteReturn )
		{
			ChangeContext changeContext = null;
			if( provideAvailQuoteReturn != null )
			{
				// The child is told which reference holds it by the id OPPOSITE_FEATURE_BASE minus
				// 0, which is OPPOSITE_FEATURE_BASE itself.
				changeContext = inverseRemove( provideAvailQuoteReturn, this, OPPOSITE_FEATURE_BASE - PROVIDE_AVAIL_QUOTE_RETURN, null, changeContext );
			}
			if( newProvideAvailQuoteReturn != null )
			{
				changeContext = inverseAdd( newProvideAvailQuoteReturn, this, OPPOSITE_FEATURE_BASE - PROVIDE_AVAIL_QUOTE_RETURN, null, changeContext );
			}
			changeContext = basicSetProvideAvailQuoteReturn( newProvideAvailQuoteReturn, changeContext );
			// The context stays null when nothing was queued, so dispatch runs only if some step
			// added a notification.
			if( changeContext != null )
				dispatch( changeContext );
		}
        else
        {
            boolean oldProvideAvailQuoteReturn_set_ = provideAvailQuoteReturn_set_;
            provideAvailQuoteReturn_set_ = true;
	        if( isNotifying() )
	        {
	        	notify( ChangeKind.SET, PROVIDE_AVAIL_QUOTE_RETURN, newProvideAvailQuoteReturn, newProvideAvailQuoteReturn, !oldProvideAvailQuoteReturn_set_ );
	        }
        }
	}

	/**
	 * Clears both value and flag; the notification reports the previous set state.
	 */
	public ChangeContext basicUnsetProvideAvailQuoteReturn( ChangeContext changeContext )
	{
		AvailQuote oldProvideAvailQuoteReturn = provideAvailQuoteReturn;
        provideAvailQuoteReturn = null;
        boolean oldProvideAvailQuoteReturn_set_ = provideAvailQuoteReturn_set_;
        provideAvailQuoteReturn_set_ = false;
        if( isNotifying() )
        {
        	addNotification( this, ChangeKind.UNSET, PROVIDE_AVAIL_QUOTE_RETURN, oldProvideAvailQuoteReturn, null, oldProvideAvailQuoteReturn_set_, changeContext );
        }
        return changeContext;
   	}

	public void unsetProvideAvailQuoteReturn()
	{
		// With a null value there is no child to detach, so only the flag changes; after
		// setProvideAvailQuoteReturn(null) the flag goes from true to false and the UNSET
		// notification says it was set.
		if( provideAvailQuoteReturn != null )
		{
			ChangeContext changeContext = null;
            changeContext = inverseRemove( provideAvailQuoteReturn, this, OPPOSITE_FEATURE_BASE - PROVIDE_AVAIL_QUOTE_RETURN, null, changeContext );
            changeContext = basicUnsetProvideAvailQuoteReturn( changeContext );
            if( changeContext != null )
				dispatch( changeContext );
		}
        else
        {
            boolean oldProvideAvailQuoteReturn_set_ = provideAvailQuoteReturn_set_;
            provideAvailQuoteReturn_set_ = false;
	        if( isNotifying() )
	        {
	        	notify( ChangeKind.UNSET, PROVIDE_AVAIL_QUOTE_RETURN, null, null, oldProvideAvailQuoteReturn_set_ );
	        }
        }
	}

	public boolean isSetProvideAvailQuoteReturn()
	{
		return provideAvailQuoteReturn_set_;
	}

	/**
	 * For feature 0 the field is cleared through basicUnset, which makes no further inverse call,
	 * so the removal does not bounce back to the child.
	 */
	@Override
	public ChangeContext inverseRemove( Object otherEnd, int featureId, ChangeContext changeContext )
	{
		switch( featureId )
		{
         	case PROVIDE_AVAIL_QUOTE_RETURN:
         		return basicUnsetProvideAvailQuoteReturn( changeContext );
        	default:
        		return super.inverseRemove( otherEnd, featureId, changeContext );
        }
    }

    /**
     * The resolve argument is ignored for feature 0; the stored value is returned as is.
     */
    @Override
	public Object get( int featureId, boolean resolve )
    {
        switch( featureId )
        {
             case PROVIDE_AVAIL_QUOTE_RETURN:
				return getProvideAvailQuoteReturn();
			default:
				return super.get( featureId, resolve );
		}
	}

	@Override
	public void set( int featureId, Object newValue )
	{
        switch( featureId )
        {
             case PROVIDE_AVAIL_QUOTE_RETURN:
				// A value that is not an AvailQuote throws ClassCastException here; ids other than
				// 0 go to the base class.
				setProvideAvailQuoteReturn((AvailQuote)newValue );
             		return;
		}
		super.set( featureId, newValue );
	}

	@Override
	public void unset( int featureId )
	{
		switch( featureId )
        {
             case PROVIDE_AVAIL_QUOTE_RETURN:
				unsetProvideAvailQuoteReturn();
                 	return;
		}
		super.unset( featureId );
	}

	@Override
	public boolean isSet( int featureId )
	{
		// Reports the explicit set flag, not whether the value is non-null.
		switch( featureId )
        {
             case PROVIDE_AVAIL_QUOTE_RETURN:
				return isSetProvideAvailQuoteReturn();
		}
		return super.isSet( featureId );
	}

}

/*
 * Creates AvailQuote and AvailRequest objects and registers their types in a scope.
 */
package org.example.avail;

import commonj.sdo.helper.HelperContext;

import org.example.avail.impl.AvailFactoryImpl;

public interface AvailFactory {

    /**
     * Shared instance; init() builds the type metadata only once.
     */
    AvailFactory INSTANCE = AvailFactoryImpl.init();

	org.example.avail.AvailQuote createAvailQuote ();
	org.example.avail.AvailRequest createAvailRequest ();
	
	void register(HelperContext scope);

}

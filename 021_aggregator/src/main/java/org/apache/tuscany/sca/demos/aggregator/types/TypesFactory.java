package org.apache.tuscany.sca.demos.aggregator.types;

import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.sca.demos.aggregator.types.impl.TypesFactoryImpl;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 */
public interface TypesFactory {
	/**
	 * The singleton instance of the factory.
	 */
    TypesFactory INSTANCE = TypesFactoryImpl.init();

	/**
	 * Register the package using the TypeHelper.
	 */
    void register(HelperContext context);

	/**
	 * Returns a new object of class '<em>Config Type</em>'.
	 */
	ConfigType createConfigType();

	/**
	 * Returns a new object of class '<em>Source Type</em>'.
	 */
	SourceType createSourceType();

} // TypesFactory

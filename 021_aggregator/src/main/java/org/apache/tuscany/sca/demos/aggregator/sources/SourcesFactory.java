package org.apache.tuscany.sca.demos.aggregator.sources;

import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.sca.demos.aggregator.sources.impl.SourcesFactoryImpl;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 */
public interface SourcesFactory {
	/**
	 * The singleton instance of the factory.
	 */
    SourcesFactory INSTANCE = SourcesFactoryImpl.init();

	/**
	 * Register the package using the TypeHelper.
	 */
    void register(HelperContext context);

	/**
	 * Returns a new object of class '<em>add Alert Source</em>'.
	 */
	addAlertSource createaddAlertSource();

	/**
	 * Returns a new object of class '<em>add Alert Source Response</em>'.
	 */
	addAlertSourceResponse createaddAlertSourceResponse();

	/**
	 * Returns a new object of class '<em>get Alert Sources</em>'.
	 */
	getAlertSources creategetAlertSources();

	/**
	 * Returns a new object of class '<em>get Alert Sources Response</em>'.
	 */
	getAlertSourcesResponse creategetAlertSourcesResponse();

} // SourcesFactory

package org.apache.tuscany.implementation.bpel.example.helloworld;

import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.implementation.bpel.example.helloworld.impl.HelloWorldFactoryImpl;

/**
 * INSTANCE is built once, when this interface is first initialized, by
 * HelloWorldFactoryImpl.init(), and is shared by every caller.
 */
public interface HelloWorldFactory {
    /**
     * The singleton instance of the factory. 
	 */
    HelloWorldFactory INSTANCE = HelloWorldFactoryImpl.init();

    /**
	 * Returns a new object of class '<em>hello</em>'.
     */
    hello createhello();

	/**
	 * Registers this factory's types with a helper context.
	 */
	void register(HelperContext helperContext);

} //HelloWorldFactory

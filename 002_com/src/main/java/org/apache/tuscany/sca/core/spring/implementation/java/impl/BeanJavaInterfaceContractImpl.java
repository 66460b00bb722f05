/*
 * Java interface contract subclass whose protected constructor only calls the parent constructor.
 */
package org.apache.tuscany.sca.core.spring.implementation.java.impl;

import org.apache.tuscany.sca.interfacedef.java.impl.JavaInterfaceContractImpl;

public class BeanJavaInterfaceContractImpl extends JavaInterfaceContractImpl {

	protected BeanJavaInterfaceContractImpl() {
		super();
	}

}

package com.peldelia.sca.implementation;

import org.apache.tuscany.sca.assembly.impl.ImplementationImpl;

/**
 * A component implemented by a logic component, named by the logic component's name.
 */
public class EOSImplementation extends ImplementationImpl {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

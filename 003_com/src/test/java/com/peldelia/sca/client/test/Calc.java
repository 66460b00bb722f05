package com.peldelia.sca.client.test;

import org.osoa.sca.annotations.Remotable;

/**
 * The web service the client tests call, described by client/Calc.wsdl. Its wrapper beans are in
 * the package jaxws.
 */
@Remotable
public interface Calc {

	String join(String a, String b);

	int[] range(int from, int to);
}

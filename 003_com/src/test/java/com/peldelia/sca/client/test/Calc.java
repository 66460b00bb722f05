package com.peldelia.sca.client.test;

import org.osoa.sca.annotations.Remotable;

/**
 * The web service the client tests call, served with binding.ws on this interface.
 */
@Remotable
public interface Calc {

	String join(String a, String b);

	int[] range(int from, int to);
}

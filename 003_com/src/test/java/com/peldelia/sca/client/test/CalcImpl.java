/*
 * Joins two strings with a bar and returns the ints from "from" up to, but not including, "to".
 */
package com.peldelia.sca.client.test;

public class CalcImpl implements Calc {

	public String join(String a, String b) {
		return a + "|" + b;
	}

	public int[] range(int from, int to) {
		int[] values = new int[to - from];
		for (int i = 0; i < values.length; i++) {
			values[i] = from + i;
		}
		return values;
	}
}

/*
 * Stand-in for IBM Installation Manager's API (com.ibm.cic.*), which cannot be had: the identity of
 * an offering or a feature.
 */
package com.ibm.cic.common.core.model;

public interface IIdentity {

	String getId();
}

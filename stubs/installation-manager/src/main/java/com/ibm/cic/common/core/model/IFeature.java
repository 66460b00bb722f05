/*
 * Stand-in for IBM Installation Manager's API (com.ibm.cic.*), which cannot be had: a feature of an
 * offering, with only the member the custom panels call.
 */
package com.ibm.cic.common.core.model;

public interface IFeature {

	IIdentity getIdentity();
}

/*
 * Stand-in for IBM Installation Manager's API (com.ibm.cic.*), which cannot be had: an installable
 * offering, with only the member the custom panels call.
 */
package com.ibm.cic.common.core.model;

public interface IOffering {

	IIdentity getIdentity();
}

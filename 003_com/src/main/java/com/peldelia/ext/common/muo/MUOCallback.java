package com.peldelia.ext.common.muo;

/**
 * Work run by MUOTemplate on behalf of a user's session.
 */
public interface MUOCallback {

	Object run() throws Throwable;
}

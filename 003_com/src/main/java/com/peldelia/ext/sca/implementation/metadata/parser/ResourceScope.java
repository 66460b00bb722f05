package com.peldelia.ext.sca.implementation.metadata.parser;

/**
 * Where a parser finds its resources.
 */
public enum ResourceScope {
	contribution
}

package com.peldelia.ext.sca.implementation.metadata.parser;

/**
 * What kind of resource a parser describes.
 */
public enum ResourceType {
	service
}

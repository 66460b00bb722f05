package com.peldelia.ext.runtime.metadata;

/**
 * Describes the resources of one kind that the runtime holds.
 */
public interface IMetaDataParser<T> {

	T[] parse();

	/**
	 * The resources of the contribution at that path.
	 */
	T[] parseContribution(String contributionPath);
}

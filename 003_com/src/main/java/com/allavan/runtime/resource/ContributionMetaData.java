package com.allavan.runtime.resource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What the runtime knows of a contribution: its name, its location (the URL it is added to the
 * SCA domain with) and the names of the contributions it needs, which are added before it.
 */
public class ContributionMetaData {

	private final String name;

	private final String location;

	private final List<String> requires;

	public ContributionMetaData(String name, String location, String... requires) {
		this.name = name;
		this.location = location;
		this.requires = Collections.unmodifiableList(Arrays.asList(requires));
	}

	public String getName() {
		return name;
	}

	public String getLocation() {
		return location;
	}

	public List<String> getRequires() {
		return requires;
	}
}

package com.peldelia.ext.data.serialize;

/**
 * How ExtendedXMLSerializer writes: whether each value's element tells its category, and how many
 * levels below the root element are written.
 */
public class SerializeOption {

	private boolean createCategory;

	private int depth = Integer.MAX_VALUE;

	public boolean isCreateCategory() {
		return createCategory;
	}

	public void setCreateCategory(boolean createCategory) {
		this.createCategory = createCategory;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}
}

package com.allavan.data.datacontext;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The stack of call contexts of one thread, the latest on top. Its unique id tells the calls of
 * this stack from those of other threads.
 */
public class ContextStack {

	private final List<Object> contexts = new ArrayList<Object>();

	private final String uniqueID = UUID.randomUUID().toString();

	public void push(Object context) {
		contexts.add(context);
	}

	/**
	 * Removes and returns the top context, or null when the stack is empty.
	 */
	public Object pop() {
		if (contexts.isEmpty()) {
			return null;
		}
		return contexts.remove(contexts.size() - 1);
	}

	/**
	 * The context at the index, 0 being the bottom.
	 */
	public Object get(int index) {
		return contexts.get(index);
	}

	public int size() {
		return contexts.size();
	}

	public String getUniqueID() {
		return uniqueID;
	}
}

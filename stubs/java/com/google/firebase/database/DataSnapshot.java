/*
 * Stand-in for Firebase's DataSnapshot (not served here): one node of the stand-in tree.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

	private final String key;
	private final Object value;

	DataSnapshot(String key, Object value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	/** A map node comes back as a HashMap of its children, as the app's indicators ask. */
	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> indicator) {
		// The indicator is ignored and the value is cast unchecked, whereas Firebase converts the
		// value to the indicator's type.
		if (value instanceof Map) {
			return (T) new HashMap<>((Map<String, Object>) value);
		}
		return (T) value;
	}

	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> children = new ArrayList<>();
		if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				children.add(new DataSnapshot(String.valueOf(entry.getKey()), entry.getValue()));
			}
		}
		return children;
	}
}

/*
 * Stand-in for Firebase's DatabaseReference (not served here): a path into the stand-in tree.
 * Listeners are called on the main thread after the adding call returns, as the real one does.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class DatabaseReference {

	private final Map<String, Object> root;
	private final String path;

	DatabaseReference(Map<String, Object> root, String path) {
		this.root = root;
		this.path = path;
	}

	private Object node() {
		Object node = root;
		for (String key : path.split("/")) {
			if (key.isEmpty()) {
				continue;
			}
			if (!(node instanceof Map)) {
				return null;
			}
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}

	public ChildEventListener addChildEventListener(final ChildEventListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				String previous = null;
				for (DataSnapshot child : new DataSnapshot(path, node()).getChildren()) {
					listener.onChildAdded(child, previous);
					previous = child.getKey();
				}
			}
		});
		return listener;
	}

	public void addListenerForSingleValueEvent(final ValueEventListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onDataChange(new DataSnapshot(path, node()));
			}
		});
	}
}

/*
 * Stand-in for Firebase's DatabaseReference (not served here): a path into the stand-in tree.
 * Listeners are called on the main thread after the adding call returns, as the real one does;
 * a child listener removed before then is not called.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DatabaseReference {

	private final Map<String, Object> root;
	private final String path;
	private final Set<ChildEventListener> listening = new HashSet<>();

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
		listening.add(listener);
		// Only the current children are sent, once, as onChildAdded, and later changes never reach
		// the listener. Firebase keeps calling it until it is removed.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				String previous = null;
				for (DataSnapshot child : new DataSnapshot(path, node()).getChildren()) {
					if (!listening.contains(listener)) {
						return;
					}
					listener.onChildAdded(child, previous);
					previous = child.getKey();
				}
			}
		});
		return listener;
	}

	public void removeEventListener(ChildEventListener listener) {
		listening.remove(listener);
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

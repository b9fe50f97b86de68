/*
 * Stand-in for Firebase's FirebaseInstanceId (not served here). getInstanceId answers with a
 * successful Task whose token is made once per install and kept in the app's preferences.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {

	private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

	public static FirebaseInstanceId getInstance() {
		return INSTANCE;
	}

	public Task<InstanceIdResult> getInstanceId() {
		SharedPreferences store = FirebaseApp.getInstance().getApplicationContext()
				.getSharedPreferences("FirebaseInstanceId", Context.MODE_PRIVATE);
		if (!store.contains("token")) {
			store.edit().putString("token", UUID.randomUUID().toString()).commit();
		}
		final String token = store.getString("token", "");
		// The Task is already complete, holding a random UUID made on the device. Firebase gets
		// its token from its servers.
		return Tasks.forResult(new InstanceIdResult() {
			@Override
			public String getToken() {
				return token;
			}
		});
	}
}

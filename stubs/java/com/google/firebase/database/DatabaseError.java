/*
 * Stand-in for Firebase's DatabaseError (not served here). The stand-in tree never fails, so
 * nothing makes one; the app's onCancelled handlers read these two members.
 */
package com.google.firebase.database;

public class DatabaseError {

	private final int code;
	private final String message;

	public DatabaseError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}

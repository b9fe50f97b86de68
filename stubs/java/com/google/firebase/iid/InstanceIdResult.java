/*
 * Stand-in for Firebase's InstanceIdResult (not served here): the device token.
 */
package com.google.firebase.iid;

/**
 * Has no getId(), which Firebase's InstanceIdResult also has.
 */
public interface InstanceIdResult {
	String getToken();
}

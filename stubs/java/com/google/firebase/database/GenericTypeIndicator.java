/*
 * Stand-in for Firebase's GenericTypeIndicator (not served here): names the type a value is read as.
 */
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}

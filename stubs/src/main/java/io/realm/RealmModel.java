/*
 * Stand-in for Realm Java (io.realm:realm-android-library): its native library does not load on
 * the JVM, so these classes keep the app's Realm objects in memory. Only what the app calls.
 */
package io.realm;

public interface RealmModel {
}

/*
 * Stand-in for Realm Java's RealmLog: messages of the in-memory Realm go to the standard error.
 */
package io.realm.log;

public final class RealmLog {

    private RealmLog() {
    }

    public static void warn(String message, Object... args) {
        System.err.println("Realm: " + String.format(message, args));
    }

    public static void error(String message, Object... args) {
        System.err.println("Realm: " + String.format(message, args));
    }
}

/*
 * Stand-in for Realm Java's RealmObject: the base class of the app's cached models, kept in memory
 * by the Realm stand-in of this folder.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    public static boolean isValid(RealmModel object) {
        return object != null;
    }

    public static boolean isManaged(RealmModel object) {
        return false;
    }

    public static boolean isFrozen(RealmModel object) {
        return false;
    }

    public boolean isValid() {
        return isValid(this);
    }

    public boolean isManaged() {
        return isManaged(this);
    }
}

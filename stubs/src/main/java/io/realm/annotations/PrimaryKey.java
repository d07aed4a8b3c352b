/*
 * Stand-in for Realm Java's @PrimaryKey: the in-memory Realm replaces a stored object of the same
 * class whose field so marked is equal, on insertOrUpdate and copyToRealmOrUpdate.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}

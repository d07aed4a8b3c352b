/*
 * Holds a hot relay of Boolean events; later subscribers miss earlier values.
 */
package app.auth;

import com.jakewharton.rxrelay2.PublishRelay;

public final class BooleanEventHolder {
    public final PublishRelay<Boolean> events = PublishRelay.create();
}

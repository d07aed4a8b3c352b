package app.auth;

import hv.c_2;

/**
 * Holds a stream of boolean events.
 */
public final class BooleanEventHolder {
    public final c_2<Boolean> events = new c_2<>();
}

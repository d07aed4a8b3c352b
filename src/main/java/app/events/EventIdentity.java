/*
 * Identity mapper whose map returns the same event after a null check. All instances compare equal
 * and share hash code 0, which keeps equals and hashCode consistent.
 */
package app.events;

import app.event.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class EventIdentity<T> implements Mapper<T> {
    public EventIdentity() {
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EventIdentity;
    }

    @Override
    public final T map(T event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return event;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}

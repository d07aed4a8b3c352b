/*
 * Mapper that accepts a ProfileFlow.Input and returns null for every one of them. It throws on
 * null, and a ClassCastException on any other type.
 */
package ui.mapping;

import app.editprofile.ProfileFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreEventMapper implements Function1 {
    public final static IgnoreEventMapper instance = new IgnoreEventMapper();
    @Override
    public final Object invoke(Object event) {
        ProfileFlow.Input event2 = (ProfileFlow.Input)event;
        Intrinsics.checkNotNullParameter(event2, "event");
        return null;
    }
}

/*
 * Singleton function that accepts any non-null profile state and always returns null. A null
 * argument throws instead.
 */
package app.profile.events;

import app.profile.flow.ProfileFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreEventHandler implements Function1<ProfileFlow.ProfileState, Void> {
    public static final IgnoreEventHandler INSTANCE = new IgnoreEventHandler();

    public IgnoreEventHandler() {
    }

    @Override
    public final Void invoke(ProfileFlow.ProfileState profileState) {
        Intrinsics.checkNotNullParameter(profileState, "event");
        return null;
    }
}

/*
 * Maps NotificationChannels to a SetConfirmChannels effect delivered through a single-item
 * Observable, for use wherever a Kotlin one-argument function is expected. The static INSTANCE
 * holds no state, so one shared object serves every call.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature;

import com.privovik.entities.NotificationChannels;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelsErrorStateMapper extends Lambda<Observable<EditNotificationsFeature.Effect>> implements Function1<NotificationChannels, Observable<EditNotificationsFeature.Effect>> {
    public static final ChannelsErrorStateMapper INSTANCE = new ChannelsErrorStateMapper();

    public ChannelsErrorStateMapper() {
        super(1);
    }

    @Override
    public final Observable<EditNotificationsFeature.Effect> invoke(NotificationChannels p1) {
        NotificationChannels notificationChannels = (NotificationChannels) p1;
        // A null argument stops here with an exception naming "it", so callers must pass a
        // non-null channel set.
        Intrinsics.checkNotNullParameter(notificationChannels, "it");
        return new ObservableJust<>(new EditNotificationsFeature.Effect.SetConfirmChannels(notificationChannels));
    }
}

/*
 * Maps NotificationChannels to a SetRescheduleChannels effect inside a single-item Observable for
 * EditNotificationsFeature. The stateless INSTANCE holds nothing between calls, so one object can
 * serve every caller.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature;

import com.privovik.entities.NotificationChannels;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelsUpdatedStateMapper extends Lambda<Observable<EditNotificationsFeature.Effect>> implements Function1<NotificationChannels, Observable<EditNotificationsFeature.Effect>> {
    public static final ChannelsUpdatedStateMapper INSTANCE = new ChannelsUpdatedStateMapper();

    public ChannelsUpdatedStateMapper() {
        super(1);
    }

    @Override
    public final Observable<EditNotificationsFeature.Effect> invoke(NotificationChannels p1) {
        NotificationChannels notificationChannels = (NotificationChannels) p1;
        // A null channel set stops here with an exception naming "it". Non-null input produces one
        // effect and then completion.
        Intrinsics.checkNotNullParameter(notificationChannels, "it");
        return new ObservableJust<>(new EditNotificationsFeature.Effect.SetRescheduleChannels(notificationChannels));
    }
}

package com.privovik.squire.ribs.profile_flow.edit_notifications.feature;

import com.privovik.entities.NotificationChannels;

import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton function mapping NotificationChannels to a SetRescheduleChannels effect
 * wrapped in ObservableJust.
 */
public final class ChannelsUpdatedMapper extends Lambda implements Function1 {
    public static final ChannelsUpdatedMapper INSTANCE = new ChannelsUpdatedMapper();

    public ChannelsUpdatedMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        NotificationChannels notificationChannels = (NotificationChannels) p1;
        // Throws on a null argument instead of emitting an effect holding null.
        Intrinsics.checkNotNullParameter(notificationChannels, "it");
        return new ObservableJust<>(new EditNotificationsFeature.Effect.SetRescheduleChannels(notificationChannels));
    }
}

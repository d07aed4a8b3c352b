package com.privovik.squire.ribs.profile_flow.edit_notifications.feature;

import com.privovik.entities.NotificationChannels;

import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton that also maps NotificationChannels to SetConfirmChannels, matching the
 * other Error mappers.
 */
public final class ChannelsErrorResultMapper extends Lambda implements Function1 {
    public static final ChannelsErrorResultMapper INSTANCE = new ChannelsErrorResultMapper();

    public ChannelsErrorResultMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        NotificationChannels notificationChannels = (NotificationChannels) p1;
        // Throws if given null, so callers must pass a non-null value.
        Intrinsics.checkNotNullParameter(notificationChannels, "it");
        return new ObservableJust<>(new EditNotificationsFeature.Effect.SetConfirmChannels(notificationChannels));
    }
}

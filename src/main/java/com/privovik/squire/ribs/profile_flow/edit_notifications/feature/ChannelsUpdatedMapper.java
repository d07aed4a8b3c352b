/*
 * Converts a NotificationChannels value into a stream carrying one effect for
 * EditNotificationsFeature. It fits any place that takes a Kotlin Function1 from channels to an
 * effect Observable.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature;

import com.privovik.entities.NotificationChannels;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton function mapping NotificationChannels to a SetRescheduleChannels effect
 * wrapped in ObservableJust.
 */
public final class ChannelsUpdatedMapper extends Lambda<Observable<EditNotificationsFeature.Effect>> implements Function1<NotificationChannels, Observable<EditNotificationsFeature.Effect>> {
    public static final ChannelsUpdatedMapper INSTANCE = new ChannelsUpdatedMapper();

    public ChannelsUpdatedMapper() {
        // Arity 1 tells the Kotlin Lambda base that invoke has one parameter.
        super(1);
    }

    @Override
    public final Observable<EditNotificationsFeature.Effect> invoke(NotificationChannels p1) {
        NotificationChannels notificationChannels = (NotificationChannels) p1;
        // Null input throws here with an exception naming "it". Otherwise the stream emits one
        // effect synchronously on the subscribing thread and then completes.
        Intrinsics.checkNotNullParameter(notificationChannels, "it");
        return new ObservableJust<>(new EditNotificationsFeature.Effect.SetRescheduleChannels(notificationChannels));
    }
}

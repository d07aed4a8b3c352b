/*
 * Converts NotificationChannels into a one-shot effect stream for EditNotificationsFeature. It can
 * be passed wherever a Kotlin Function1 from channels to an effect Observable is required.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature;

import com.privovik.entities.NotificationChannels;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton mapping NotificationChannels to a SetCancelChannels effect wrapped in
 * ObservableJust.
 */
public final class ChannelsSavingMapper extends Lambda<Observable<EditNotificationsFeature.Effect>> implements Function1<NotificationChannels, Observable<EditNotificationsFeature.Effect>> {
    public static final ChannelsSavingMapper INSTANCE = new ChannelsSavingMapper();

    public ChannelsSavingMapper() {
        // Arity 1 matches the single parameter of invoke for the Kotlin Lambda base.
        super(1);
    }

    @Override
    public final Observable<EditNotificationsFeature.Effect> invoke(NotificationChannels p1) {
        NotificationChannels notificationChannels = (NotificationChannels) p1;
        // Null input fails here. For any other input, the returned stream emits exactly one effect
        // and then completes. It sets no scheduler, so emission happens on whichever thread
        // subscribes.
        Intrinsics.checkNotNullParameter(notificationChannels, "it");
        return new ObservableJust<>(new EditNotificationsFeature.Effect.SetCancelChannels(notificationChannels));
    }
}

/*
 * Wraps NotificationChannels in a SetCancelChannels effect and returns an Observable that emits it
 * once and then completes. It has the same body as ChannelsSavingMapper and
 * ChannelsSavingStateMapper, so all three must change together.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature;

import com.privovik.entities.NotificationChannels;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelsSavingResultMapper extends Lambda<Observable<EditNotificationsFeature.Effect>> implements Function1<NotificationChannels, Observable<EditNotificationsFeature.Effect>> {
    public static final ChannelsSavingResultMapper INSTANCE = new ChannelsSavingResultMapper();

    public ChannelsSavingResultMapper() {
        super(1);
    }

    @Override
    public final Observable<EditNotificationsFeature.Effect> invoke(NotificationChannels p1) {
        NotificationChannels notificationChannels = (NotificationChannels) p1;
        // A null argument throws here with an exception naming "it", and nothing is emitted for
        // it.
        Intrinsics.checkNotNullParameter(notificationChannels, "it");
        return new ObservableJust<>(new EditNotificationsFeature.Effect.SetCancelChannels(notificationChannels));
    }
}

/*
 * Maps NotificationChannels to a SetCancelChannels effect inside a single-item Observable for
 * EditNotificationsFeature. The stateless INSTANCE can be shared by every caller, and the public
 * constructor still allows extra instances.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature;

import com.privovik.entities.NotificationChannels;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelsSavingStateMapper extends Lambda<Observable<EditNotificationsFeature.Effect>> implements Function1<NotificationChannels, Observable<EditNotificationsFeature.Effect>> {
    public static final ChannelsSavingStateMapper INSTANCE = new ChannelsSavingStateMapper();

    public ChannelsSavingStateMapper() {
        super(1);
    }

    @Override
    public final Observable<EditNotificationsFeature.Effect> invoke(NotificationChannels p1) {
        NotificationChannels notificationChannels = (NotificationChannels) p1;
        // A null channel set fails here before the effect is built. For non-null input,
        // subscribers receive one effect followed by completion.
        Intrinsics.checkNotNullParameter(notificationChannels, "it");
        return new ObservableJust<>(new EditNotificationsFeature.Effect.SetCancelChannels(notificationChannels));
    }
}

/*
 * Function that accepts a BarberSelectionView action, checks that it is non-null and of that type,
 * and returns null for every action.
 */
package app.notifications;

import booking.barber.ui.BarberSelectionView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpNotificationEffect implements Function1 {
    public static final NoOpNotificationEffect instance = new NoOpNotificationEffect();
    @Override
    public Object invoke(Object o) {
        BarberSelectionView.Action event = (BarberSelectionView.Action) o;
        Intrinsics.checkNotNullParameter(event, "event");
        // Every action gives null, whatever its kind.
        return null;
    }
}

/*
 * Maps store news to one-off screen actions. ShowCancelDialog becomes Close, Rebook becomes a
 * Rebook action carrying the same appointment, and ShowCalendarNews becomes Back.
 */
package app.appointment.mapping2;

import app.appointment.details.AppointmentAction;
import app.appointment.store.AppointmentStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewsToEventMapper implements Function1 {
    public static final NewsToEventMapper INSTANCE = new NewsToEventMapper();

    @Override
    public final Object invoke(Object obj) {
        AppointmentStore.News news = (AppointmentStore.News) obj;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof AppointmentStore.News.ShowCancelDialog) {
            return AppointmentAction.Close.INSTANCE;
        }
        if (news instanceof AppointmentStore.News.Rebook) {
            return new AppointmentAction.Rebook(((AppointmentStore.News.Rebook) news).getAppointment());
        }
        if (news instanceof AppointmentStore.News.ShowCalendarNews) {
            return AppointmentAction.Back.INSTANCE;
        }
        // Any other news yields null, meaning it produces no action.
        return null;
    }
}

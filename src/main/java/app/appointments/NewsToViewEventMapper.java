/*
 * Turns one-off news from the appointments list feature into outputs that the component reports
 * outward: a selected appointment is passed on as AppointmentSelected, and CompletedNews closes
 * the list.
 */
package app.appointments;

import appointments.list.AppointmentsListComponent;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsToViewEventMapper implements Function1 {
    public static final NewsToViewEventMapper INSTANCE = new NewsToViewEventMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        AppointmentsListComponent.Output output;
        AppointmentsListFeature.News news = (AppointmentsListFeature.News) obj;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof AppointmentsListFeature.News.SelectAppointment) {
            output = new AppointmentsListComponent.Output.AppointmentSelected(((AppointmentsListFeature.News.SelectAppointment) news).getAppointment());
        } else if (news instanceof AppointmentsListFeature.News.CompletedNews) {
            // Close is a singleton, so nothing from CompletedNews is carried into the output.
            output = AppointmentsListComponent.Output.Close.INSTANCE;
        } else {
            // Any other news subtype throws instead of being ignored.
            throw new NoWhenBranchMatchedException();
        }
        return output;
    }
}

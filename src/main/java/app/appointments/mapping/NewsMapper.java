package app.appointments.mapping;

import appointments.ReservationContract;

import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each feature event into one reservation effect; events outside the six handled types
 * throw.
 */
public final class NewsMapper implements Function1<AppointmentsFeature.Event2, ReservationContract.Effect> {

    public static final NewsMapper instance = new NewsMapper();

    @Override
    public ReservationContract.Effect invoke(final AppointmentsFeature.Event2 news) {
        final ReservationContract.Effect d;
        Intrinsics.checkNotNullParameter(news, "news");

        // Completed and Dismissed both map to shared singleton effects, while the other events
        // carry their payload into a new effect.
        if (news instanceof AppointmentsFeature.Event2.Completed) {
            d = ReservationContract.Effect.Dismiss.INSTANCE;
        } else if (news instanceof AppointmentsFeature.Event2.Failed) {
            d = new ReservationContract.Effect.LoadFailed(((AppointmentsFeature.Event2.Failed) news).throwable);
        } else if (news instanceof AppointmentsFeature.Event2.OpenBook) {
            d = new ReservationContract.Effect.BookAppointment(((AppointmentsFeature.Event2.OpenBook) news).shop);
        } else if (news instanceof AppointmentsFeature.Event2.RebookRequested) {
            d = new ReservationContract.Effect.BookAgain(((AppointmentsFeature.Event2.RebookRequested) news).appointment);
        } else if (news instanceof AppointmentsFeature.Event2.OpenAppointment) {
            d = new ReservationContract.Effect.OpenAppointment(((AppointmentsFeature.Event2.OpenAppointment) news).appointment);
        } else {
            // Dismissed returns early with Retry rather than going through d; the throw below is
            // reached only by unhandled event types.
            if (news instanceof AppointmentsFeature.Event2.Dismissed) return ReservationContract.Effect.Retry.INSTANCE;
            throw new NoWhenBranchMatchedException();
        }
        return d;
    }

}

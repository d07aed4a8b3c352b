/*
 * Converts one-off events from the appointments feature into effects for the reservation
 * contract's consumer. Each event's payload (throwable, shop or appointment) is carried into the
 * matching effect. Every listed event type yields exactly one effect, and an unlisted type throws.
 */
package app.appointments.mapping;

import appointments.ReservationContract;

import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewsMapper implements Function1<AppointmentsFeature.Event, ReservationContract.Effect> {

    public static final NewsMapper instance = new NewsMapper();

    @Override
    public ReservationContract.Effect invoke(final AppointmentsFeature.Event news) {
        // Assigned once by whichever branch matches and returned at the end. The Dismissed branch
        // returns its effect directly instead.
        final ReservationContract.Effect d;
        Intrinsics.checkNotNullParameter(news, "news");

        if (news instanceof AppointmentsFeature.Event.Completed) {
            d = ReservationContract.Effect.Dismiss.INSTANCE;
        } else if (news instanceof AppointmentsFeature.Event.LoadFailed) {
            d = new ReservationContract.Effect.LoadFailed(((AppointmentsFeature.Event.LoadFailed) news).getThrowable());
        } else if (news instanceof AppointmentsFeature.Event.Book) {
            d = new ReservationContract.Effect.BookAppointment(((AppointmentsFeature.Event.Book) news).getShop());
        } else if (news instanceof AppointmentsFeature.Event.BookAgain) {
            d = new ReservationContract.Effect.BookAgain(((AppointmentsFeature.Event.BookAgain) news).getAppointment());
        } else if (news instanceof AppointmentsFeature.Event.ShowAppointment) {
            d = new ReservationContract.Effect.OpenAppointment(((AppointmentsFeature.Event.ShowAppointment) news).getAppointment());
        } else {
            // A Dismissed event yields Retry, while Completed in the first branch yields Dismiss.
            // Any Event subtype not matched above throws NoWhenBranchMatchedException rather than
            // returning null.
            if (news instanceof AppointmentsFeature.Event.Dismissed) return ReservationContract.Effect.Retry.INSTANCE;
            throw new NoWhenBranchMatchedException();
        }
        return d;
    }

}

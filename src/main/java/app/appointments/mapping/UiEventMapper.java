/*
 * Maps inputs arriving through the reservation contract into wishes for the appointments feature.
 * Each input's single value (code, reservation data or visibility flag) is unwrapped into the
 * matching wish. The mapper is stateless and shared through the instance field.
 */
package app.appointments.mapping;

import appointments.ReservationContract;

import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UiEventMapper implements Function1<ReservationContract.Input, AppointmentsFeature.Wish> {

    public static final UiEventMapper instance = new UiEventMapper();

    @Override
    public AppointmentsFeature.Wish invoke(final ReservationContract.Input input) {
        Intrinsics.checkNotNullParameter(input, "input");

        if (input instanceof ReservationContract.Input.ReservationCode) {
            return new AppointmentsFeature.Wish.SetReservationCode(((ReservationContract.Input.ReservationCode) input).getCode());
        } else if (input instanceof ReservationContract.Input.Reservation) {
            return new AppointmentsFeature.Wish.SetReservation(((ReservationContract.Input.Reservation) input).getData());
        } else if (input instanceof ReservationContract.Input.ViewVisible) {
            return new AppointmentsFeature.Wish.ViewVisible(((ReservationContract.Input.ViewVisible) input).getVisible());
        } else {
            // ReservationCode, Reservation and ViewVisible are the only handled inputs. Any other
            // subtype throws instead of producing a null wish.
            throw new NoWhenBranchMatchedException();
        }
    }

}

/*
 * Maps a created appointment to the booking feature's effects: first either AddedToWaitingList or
 * Booked, chosen by the flag given at construction, then AppointmentCreated.
 */
package app.booking3;

import io.reactivex.Observable;

import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class BookingTimeoutMapper implements Function {
    /**
     * True when the booking put the customer on a waiting list; it is fixed for the life of this
     * mapper.
     */
    public final boolean addedToWaitingList;

    public BookingTimeoutMapper(boolean z) {
        this.addedToWaitingList = z;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        boolean z = this.addedToWaitingList;
        Appointment appointment = (Appointment) obj;
        Intrinsics.checkNotNullParameter(appointment, "it");
        // Example: with addedToWaitingList true, the stream emits AddedToWaitingList(appt) at once
        // and AppointmentCreated(appt) about a second later, then completes.
        BookingFeature.Effect effect = z ? new BookingFeature.Effect.AddedToWaitingList(appointment) : new BookingFeature.Effect.Booked(appointment);
        // The "appointment created" effect follows one second after the booking result
        return Observable.concat(new ObservableJust<>(effect), new ObservableJust<>(new BookingFeature.Effect.AppointmentCreated(appointment)).delay(1L, TimeUnit.SECONDS));
    }
}

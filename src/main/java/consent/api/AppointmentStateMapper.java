/*
 * Maps single values from RxJava streams into feature effects, a consent model or a sorted barber
 * list. The integer index fixed at construction chooses the conversion. Each index from 0 to 11
 * has one shared instance in a public static field, and any of them can be passed to an RxJava
 * operator that takes a Function. apply casts its input to the type its branch expects and rejects
 * null through the Kotlin null checks, so an input of the wrong type fails with
 * ClassCastException.
 */
package consent.api;

import app.appointment.store.AppointmentStore;
import app.booking.barbers.BarberOrderComparator;
import app.times.state.BookingStore;
import app.ui.scroll.ModelUtils;

import com.privovik.entities.Appointment;
import com.privovik.entities.NotificationSettings;
import com.privovik.squire.data.features.consent.Consent;
import com.privovik.squire.data.network.responses.BarberAccessResponse;
import com.privovik.squire.data.network.responses.ConsentResponse;
import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;

import io.reactivex.functions.Function;


import java.util.List;

import location.search.SearchMessage;

public final class AppointmentStateMapper implements Function {

    public static final AppointmentStateMapper consent;
    public static final AppointmentStateMapper addTip;
    public static final AppointmentStateMapper rescheduleError;
    public static final AppointmentStateMapper reschedule;
    public static final AppointmentStateMapper booking;
    public static final AppointmentStateMapper bookingCode;
    public static final AppointmentStateMapper chooseLocationList;
    public static final AppointmentStateMapper locationError;
    public static final AppointmentStateMapper serviceError;
    public static final AppointmentStateMapper timeSlot;
    public static final AppointmentStateMapper errorState;
    public static final AppointmentStateMapper notifications;
    /**
     * Selects the branch in apply and never changes after construction, so each instance always
     * performs the same conversion.
     */
    public final int index;

    /**
     * Any int is accepted; a value outside 0 to 10 falls to the default branch and its input is
     * treated as NotificationSettings.
     */
    public AppointmentStateMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.index) {
            case 0:
                ConsentResponse consentResponse = (ConsentResponse) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentResponse, "it");
                // Hands the response-to-Consent conversion to ModelUtils; index 0 of both other
                // mappers in this package performs the same conversion.
                return (ModelUtils.toConsent(consentResponse));
            case 1:
                Appointment tippedAppointment = (Appointment) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tippedAppointment, "it");
                return new AddTipFeature.Effect.TipApplied(tippedAppointment);
            case 2:
                Throwable appointmentFailure = (Throwable) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appointmentFailure, "it");
                return new AppointmentStore.Effect.Error(appointmentFailure);
            case 3:
                Appointment rescheduledAppointment = (Appointment) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rescheduledAppointment, "it");
                // The rescheduled appointment is only null-checked and then dropped, so every
                // success yields the same Succeeded singleton and carries nothing about the new
                // appointment.
                return (RescheduleFeature.Effect) RescheduleFeature.Effect.Succeeded.INSTANCE;
            case 4:
                Consent loadedConsent = (Consent) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadedConsent, "consent");
                return (BookingFeature.Effect) (new BookingFeature.Effect.SetConsentNotifications(loadedConsent));
            case 5:
                BarberAccessResponse accessResponse = (BarberAccessResponse) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessResponse, "it");
                BookingCodeFeature.Effect lockEffect;
                // Only a valid passcode unlocks; any other response maps to the Error lock state,
                // so getValid() returning false yields UpdateLockState(Error).
                if (accessResponse.getPasscode().getValid()) {
                    BookingCodeFeature.State.LockState lockState = BookingCodeFeature.State.LockState.Unlocked;
                    lockEffect = (BookingCodeFeature.Effect) (new BookingCodeFeature.Effect.UpdateLockState(lockState));
                } else {
                    BookingCodeFeature.State.LockState lockState = BookingCodeFeature.State.LockState.Error;
                    lockEffect = (BookingCodeFeature.Effect) (new BookingCodeFeature.Effect.UpdateLockState(lockState));
                }

                return lockEffect;
            case 6:
                List barbers = (List) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(barbers, "it");
                // Sorts the barbers with the barber order comparator.
                return kotlin.collections.CollectionsKt.sortedWith(barbers, (new BarberOrderComparator<>()));
            case 7:
                Throwable locationFailure = (Throwable) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationFailure, "it");
                // The failure is discarded after the null check; any location error only switches
                // nearby-geolocation processing off by passing false.
                return (ChooseLocationFeature.Effect) (new ChooseLocationFeature.Effect.NearbyGeoLocationProcessing(false));
            case 8:
                Long serviceTick = (Long) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceTick, "it");
                // The Long value is ignored, so each emitted tick, whatever its number, produces
                // the same UpdateShowNextButton singleton.
                return (ChooseServiceFeature.Effect) ChooseServiceFeature.Effect.UpdateShowNextButton.INSTANCE;
            case 9:
                Long clearTick = (Long) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clearTick, "it");
                // Each tick likewise becomes the ClearData singleton, regardless of its value.
                return (BookingStore.Effect) BookingStore.Effect.ClearData.INSTANCE;
            case 10:
                Throwable searchFailure = (Throwable) it;
                // Null is still rejected here, through the expression-value check rather than the
                // parameter check the other branches use.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchFailure, "it");
                return (SearchMessage) (new SearchMessage.Error(searchFailure));
            default:
                // Reached by index 11 and by any index not listed above.
                NotificationSettings settings = (NotificationSettings) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return (EditNotificationsFeature.Effect) (new EditNotificationsFeature.Effect.SetSettings(settings));
        }
    }

    static {
        // Runs once, when the class is initialized, and gives each index from 0 to 11 exactly one
        // shared instance.
        AppointmentStateMapper mapper = new AppointmentStateMapper(0);
        consent = mapper;
        mapper = new AppointmentStateMapper(1);
        addTip = mapper;
        mapper = new AppointmentStateMapper(2);
        rescheduleError = mapper;
        mapper = new AppointmentStateMapper(3);
        reschedule = mapper;
        mapper = new AppointmentStateMapper(4);
        booking = mapper;
        mapper = new AppointmentStateMapper(5);
        bookingCode = mapper;
        mapper = new AppointmentStateMapper(6);
        chooseLocationList = mapper;
        mapper = new AppointmentStateMapper(7);
        locationError = mapper;
        mapper = new AppointmentStateMapper(8);
        serviceError = mapper;
        mapper = new AppointmentStateMapper(9);
        timeSlot = mapper;
        mapper = new AppointmentStateMapper(10);
        errorState = mapper;
        mapper = new AppointmentStateMapper(11);
        notifications = mapper;
    }
}

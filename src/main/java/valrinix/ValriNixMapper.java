/*
 * Turns an appointment lookup response into the stream of effects for the ValriNix feature. It
 * finds the first appointment whose confirmation code equals the entered code and checks it
 * against the signed-in customer. On failure it shows an error and emits one FailedValidation
 * effect. On success it emits AppointmentFound at once and ReturnAppointment one second later on
 * the main thread. The checks run in a fixed order: wrong customer, then cancelled, then not
 * found.
 */
package valrinix;

import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.ValriNixFeature;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ValriNixMapper implements Function {
    public final ValriNixFeature.WishReducer feature;
    public final String confirmationCode;

    public ValriNixMapper(ValriNixFeature.WishReducer feature, String confirmationCode) {
        this.feature = feature;
        this.confirmationCode = confirmationCode;
    }

    @Override
    public final Object apply(Object obj) {
        Observable emptyObservable;
        ValriNixFeature.Effect.FailedValidation failedValidation;
        ValriNixFeature.WishReducer wishReducer = this.feature;
        String str = this.confirmationCode;
        ApptByConfirmationResponse apptByConfirmationResponse = (ApptByConfirmationResponse) obj;
        Intrinsics.checkNotNullParameter(wishReducer, "this$0");
        Intrinsics.checkNotNullParameter(str, "$code");
        Intrinsics.checkNotNullParameter(apptByConfirmationResponse, "response");
        // The current customer may be absent; in that case customerId stays null and the ownership
        // check is skipped.
        Customer customer = wishReducer.customerRepository.currentCustomer();
        String ownerId = null;
        String customerId = customer == null ? null : customer.getId();
        // First appointment whose confirmation code matches the entered one
        Iterator<Appointment> iterator = apptByConfirmationResponse.getAllAppointments().iterator();
        Appointment appointment = null;
        while (iterator.hasNext()) {
            Appointment candidate = iterator.next();
            if (Intrinsics.areEqual(candidate.getConfirmationCode(), str)) {
                appointment = candidate;
                break;
            }
        }
        // ownerId is looked up only when a customer is signed in; a missing appointment or owner
        // leaves it null.
        if (customerId != null) {
            Customer owner = appointment == null ? null : appointment.getCustomer();
            if (owner != null) {
                ownerId = owner.getId();
            }
        }
        // With a signed-in customer, a missing appointment also lands here, since ownerId is null.
        // For example, customer "a" with no matching code gets the wrong-customer error rather
        // than not-found.
        if (customerId != null && !Intrinsics.areEqual(customerId, ownerId)) {
            wishReducer.errorShower.showError(com.privovik.SquireDapper.R.string.appointment_lookup_error_wrong_customer);
            failedValidation = new ValriNixFeature.Effect.FailedValidation(new RuntimeException("Appointment belongs to another user"));
        } else if (appointment == null ? false : appointment.isCancelled()) {
            wishReducer.errorShower.showError(com.privovik.SquireDapper.R.string.appointment_lookup_error_cancelled);
            failedValidation = new ValriNixFeature.Effect.FailedValidation(new RuntimeException("Appointment was cancelled"));
        } else if (appointment == null) {
            wishReducer.errorShower.showError(com.privovik.SquireDapper.R.string.appointment_lookup_empty);
            failedValidation = new ValriNixFeature.Effect.FailedValidation(new RuntimeException("Appointment was not found"));
        } else {
            // AppointmentFound is emitted right away on subscribe. After the one-second timer,
            // ReturnAppointment follows on the main thread and the stream completes.
            emptyObservable = Observable.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).map(tick -> new ValriNixFeature.Effect.ReturnAppointment(apptByConfirmationResponse)).cast(ValriNixFeature.Effect.class).startWith(new ValriNixFeature.Effect.AppointmentFound(apptByConfirmationResponse));
            return emptyObservable;
        }
        // Each failure branch ends here, with a stream of one item.
        emptyObservable = new ObservableJust<>(failedValidation);
        return emptyObservable;
    }
}

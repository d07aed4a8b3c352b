/*
 * Turns every authorization state into a request to reload the appointment; the content of the
 * state is not used.
 */
package app.appointment.details;

import com.privovik.squire.data.auth.AuthorizationFeature;

import app.appointment.store.AppointmentStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppointmentReloadMapper extends Lambda implements Function1 {
    public final AppointmentDetailsInteractor this$0;

    @Override
    public Object invoke(Object obj) {
        // The state is only checked for null. Any non-null state, signed in or not, yields the
        // same UpdateAppointment wish.
        Intrinsics.checkNotNullParameter((AuthorizationFeature.State) obj, "state");
        return AppointmentStore.Wish.UpdateAppointment.INSTANCE;
    }

    public AppointmentReloadMapper(AppointmentDetailsInteractor appointmentDetailsInteractor) {
        super(1);
        this.this$0 = appointmentDetailsInteractor;
    }
}

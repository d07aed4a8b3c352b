/*
 * Shared one-argument function that reads the alertShowerInputs field of a BookingProcessing.Deps.
 * A single instance is built in the static initializer and reused.
 */
package app.booking.processing;

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing;

public final class DepsAlertShowerInputsAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final DepsAlertShowerInputsAccessor instance;

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not a Deps makes this cast throw ClassCastException.
        BookingProcessing.Deps receiver = (BookingProcessing.Deps) p1;
        return receiver.alertShowerInputs;
    }

    public DepsAlertShowerInputsAccessor() {
        // Declares arity 1 to the Kotlin Lambda base.
        super(1);
    }

    static {
        DepsAlertShowerInputsAccessor accessor = new DepsAlertShowerInputsAccessor();
        instance = accessor;
    }
}

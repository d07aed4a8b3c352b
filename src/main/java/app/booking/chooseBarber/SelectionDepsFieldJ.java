/*
 * Singleton selector that takes the choose-barber selection dependencies and returns their
 * stringInputs field unchanged. It keeps no state, so one shared instance can be reused
 * everywhere.
 */
package app.booking.chooseBarber;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the string inputs from the [BookingChooseBarberSelection.Deps].
 */
public final class SelectionDepsFieldJ extends Lambda implements Function1 {
    public static final SelectionDepsFieldJ INSTANCE = new SelectionDepsFieldJ();

    @Override
    public Object invoke(Object receiver) {
        BookingChooseBarberSelection.Deps deps = (BookingChooseBarberSelection.Deps) receiver;
        // A null receiver is rejected here with a NullPointerException before the field is read.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.stringInputs;
    }

    public SelectionDepsFieldJ() {
        super(1);
    }
}

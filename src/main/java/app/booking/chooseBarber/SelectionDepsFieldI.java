/*
 * Singleton selector that takes the choose-barber selection dependencies and returns their
 * colorInputs field as it is. It holds no state, so the one shared instance can serve every
 * caller.
 */
package app.booking.chooseBarber;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the color inputs from the [BookingChooseBarberSelection.Deps].
 */
public final class SelectionDepsFieldI extends Lambda implements Function1 {
    public static final SelectionDepsFieldI INSTANCE = new SelectionDepsFieldI();

    @Override
    public Object invoke(Object receiver) {
        BookingChooseBarberSelection.Deps deps = (BookingChooseBarberSelection.Deps) receiver;
        // A null receiver fails here with a NullPointerException before the field is read.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.colorInputs;
    }

    public SelectionDepsFieldI() {
        super(1);
    }
}

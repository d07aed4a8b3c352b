/*
 * Stateless selector that receives the choose-barber selection dependencies and hands back their
 * colorInputs field unchanged. A single static instance is shared by every caller.
 */
package app.booking.chooseBarber;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the color inputs from the [BookingChooseBarberSelection.Deps].
 */
public final class SelectionDepsFieldIAccessor extends Lambda implements Function1 {
    public static final SelectionDepsFieldIAccessor INSTANCE = new SelectionDepsFieldIAccessor();

    @Override
    public Object invoke(Object receiver) {
        BookingChooseBarberSelection.Deps deps = (BookingChooseBarberSelection.Deps) receiver;
        // Throws a NullPointerException for a null receiver before colorInputs is touched.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.colorInputs;
    }

    public SelectionDepsFieldIAccessor() {
        super(1);
    }
}

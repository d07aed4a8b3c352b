/*
 * Toothpick module, created for a choose-barber fragment, that binds the selection arguments read
 * from that fragment as a fixed instance. Everything injected in its scope receives that same
 * object.
 */
package app.booking.chooseBarber;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data.BookingChooseBarberSelectionArgs;

import kotlin.jvm.internal.Intrinsics;

import toothpick.config.Module;

/**
 * A dependency injection module that binds the fragment's [BookingChooseBarberSelectionArgs].
 */
public final class BarberSelectionArgsModule extends Module {
    public BarberSelectionArgsModule(BookingChooseBarberFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The arguments are read once, when the module is constructed, and that object is what the
        // binding keeps.
        bind(BookingChooseBarberSelectionArgs.class)
                .toInstance(BookingChooseBarberScreenKt.getSelectionArgs(
                        fragment));
    }
}

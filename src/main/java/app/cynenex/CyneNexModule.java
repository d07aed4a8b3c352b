/*
 * Toothpick module for the booking unlock screen: it reads the fragment's argument object through
 * the fragment's first delegated property and binds it as the single instance for
 * BookingChooseCyneNexArgs, so objects injected in that scope get the arguments the fragment was
 * opened with.
 */
package app.cynenex;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNexFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseCyneNexArgs;

import toothpick.config.Module;

import kotlin.jvm.internal.Intrinsics;

public final class CyneNexModule extends Module {
    public CyneNexModule(BookingChooseCyneNexFragment bookingChooseCyneNexFragment) {
        super();
        // A null fragment throws here, before its delegated property is read.
        Intrinsics.checkNotNullParameter(bookingChooseCyneNexFragment, "fragment");
        Object value = bookingChooseCyneNexFragment.unlockArgsProperty.getValue(bookingChooseCyneNexFragment, BookingChooseCyneNexFragment.delegatedProperties[0]);
        // toInstance binds this one object, so every injection of the args type in this module
        // receives the same reference.
        this.bind(BookingChooseCyneNexArgs.class).toInstance((BookingChooseCyneNexArgs) value);
    }
}

/*
 * Toothpick module that wires the choose-barber screen from its fragment: flow arguments read from
 * the fragment, two parent listeners supplied through provider objects wrapping the fragment, and
 * a selection InputFlow.
 */
package app.booking.barber;

import app.accountdisabled.impl.FragmentProvider;
import app.root.InstanceProviders;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex;

import kotlin.jvm.internal.Intrinsics;

import toothpick.config.Module;

public final class BookingChooseBarberModule extends Module {

    public BookingChooseBarberModule(final BookingChooseBarberFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.bind(BookingChooseBarberFlowArgs.class).toInstance(BookingChooseBarberArgsKt.getFlowArgs(fragment));
        // Both listeners are bound to provider instances over the fragment, so Toothpick asks the
        // provider at injection time instead of holding one fixed object.
        this.bind(BookingChooseCyneNex.ParentListener.class).toProviderInstance(new InstanceProviders(fragment, 3));
        this.bind(BookingChooseBarberSelection.ParentListener.class).toProviderInstance(new FragmentProvider(fragment, 2));
        // A new InputFlow is created for each module, so each fragment gets its own.
        this.bind(BookingChooseBarberSelection.InputFlow.class).toInstance(new BookingChooseBarberSelection.InputFlow());
    }
}

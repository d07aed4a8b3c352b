/*
 * Toothpick module for the choose-time booking screen. It reads the flow args from the fragment
 * once, when the module is built, and binds them as a fixed instance. It binds the parent listener
 * to an InstanceProviders object made from the fragment.
 */
package app.booking.choosetime;

import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.jvm.internal.Intrinsics;

import app.root.InstanceProviders;

import toothpick.config.Module;

public final class BookingChooseTimeModule extends Module {
    public BookingChooseTimeModule(BookingChooseTimeScreen fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        bind(BookingChooseTimeFlowArgs.class)
                .toInstance(BookingChooseTimeScreenArgsKt.getFlowArgs(fragment));
        bind(BookingChooseTimeSelection.ParentListener.class).toProviderInstance(new InstanceProviders(fragment, 4));
    }
}

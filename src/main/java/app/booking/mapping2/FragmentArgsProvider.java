/*
 * javax.inject Provider whose get returns the listener of the BookingFlowFragment it was built
 * with; BookingFlowModule binds it for BookingDorteRa.Listener.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentArgsProvider implements Provider {

    public final BookingFlowFragment fragment;

    public FragmentArgsProvider(BookingFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object get() {

        BookingFlowFragment f = fragment;

        // A null fragment fails here when get is called, not at construction.
        Intrinsics.checkNotNullParameter(f, "$fragment");

        return f.getListener();
    }
}

/*
 * Provider that returns the given BookingFlowFragment's listener on each get. BookingFlowModule
 * binds it with index 1 for BookingAboutLocation.Listener and index 0 for
 * BookingMap.NavigationListener.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentProvider2 implements Provider {

    public final int index;
    public final BookingFlowFragment fragment;

    public FragmentProvider2(BookingFlowFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object get() {

        // Both branches call getListener(), so every index value yields the same listener lookup.
        switch (index) {
            case 0: {

                BookingFlowFragment f = fragment;

                Intrinsics.checkNotNullParameter(f, "$fragment");

                return f.getListener();
            }
            default: {

                BookingFlowFragment f2 = fragment;

                Intrinsics.checkNotNullParameter(f2, "$fragment");

                return f2.getListener();
            }
        }
    }
}

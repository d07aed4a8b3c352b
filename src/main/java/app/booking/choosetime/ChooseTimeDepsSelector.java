/*
 * Function object that takes the navigation Router from the choose-time flow's Deps. The shared
 * INSTANCE holds no state.
 */
package app.booking.choosetime;

import com.github.terrakok.cicerone.Router;
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeDepsSelector extends Lambda<Router> implements Function1<BookingChooseTimeFlow.Deps, Router> {
    public static final ChooseTimeDepsSelector INSTANCE = new ChooseTimeDepsSelector();

    public ChooseTimeDepsSelector() {
        super(1);
    }

    @Override
    public final Router invoke(BookingChooseTimeFlow.Deps deps) {
        // A null receiver fails this check before the router field is read.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.router;
    }
}

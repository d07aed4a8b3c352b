/*
 * Returns the router held in a BookingChooseLocationFlow.Deps as a Function1 value. The singleton
 * INSTANCE carries no state, so one object serves every caller.
 */
package app.booking.chooselocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;

import com.github.terrakok.cicerone.Router;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseLocationRouterReader extends Lambda<Router> implements Function1<BookingChooseLocationFlow.Deps, Router> {
    public static final ChooseLocationRouterReader INSTANCE = new ChooseLocationRouterReader();

    public ChooseLocationRouterReader() {
        // Arity 1 matches invoke's single Deps parameter.
        super(1);
    }

    @Override
    public final Router invoke(BookingChooseLocationFlow.Deps deps) {
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.router;
    }
}

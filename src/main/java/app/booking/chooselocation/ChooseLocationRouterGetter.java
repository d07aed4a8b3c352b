/*
 * Stateless function that returns the router from BookingChooseLocationFlow.Deps. Callers share
 * the single INSTANCE rather than creating new objects.
 */
package app.booking.chooselocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;

import com.github.terrakok.cicerone.Router;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseLocationRouterGetter extends Lambda<Router> implements Function1<BookingChooseLocationFlow.Deps, Router> {
    public static final ChooseLocationRouterGetter INSTANCE = new ChooseLocationRouterGetter();

    public ChooseLocationRouterGetter() {
        super(1);
    }

    @Override
    public final Router invoke(BookingChooseLocationFlow.Deps deps) {
        // A null deps throws here rather than failing on the field read; a null router field is
        // returned as is.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.router;
    }
}

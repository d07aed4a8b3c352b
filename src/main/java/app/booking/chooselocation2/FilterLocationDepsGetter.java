/*
 * Singleton typed function from BookingChooseLocation.Deps to its Router. updateLocations passes
 * it to the FilterMapper effect, so the effect gets a way to reach the router instead of the
 * router itself. A null deps argument is rejected.
 */
package app.booking.chooselocation2;

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;
import com.github.terrakok.cicerone.Router;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterLocationDepsGetter extends Lambda<Router> implements Function1<BookingChooseLocation.Deps, Router> {
    public static final FilterLocationDepsGetter INSTANCE = new FilterLocationDepsGetter();

    public FilterLocationDepsGetter() {
        super(1);
    }

    @Override
    public final Router invoke(BookingChooseLocation.Deps deps) {
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.getRouter();
    }
}

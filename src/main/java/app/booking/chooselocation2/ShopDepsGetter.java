/*
 * Singleton function that maps a BookingChooseLocation.Deps to its router, with a null check on
 * the argument. Its body matches DepsLocationsGetter and LocationDepsGetter, but its types are
 * untyped Object.
 */
package app.booking.chooselocation2;

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopDepsGetter extends Lambda implements Function1 {
    public static final ShopDepsGetter INSTANCE = new ShopDepsGetter();

    public ShopDepsGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BookingChooseLocation.Deps deps = (BookingChooseLocation.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.getRouter();
    }
}

/*
 * Kotlin function object that maps the choose-barber flow's Deps to the Router they carry, so the
 * router selector can be passed wherever a Function1 is expected.
 */
package app.booking.barber;

import com.github.terrakok.cicerone.Router;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsOutputSelector extends Lambda<Router> implements Function1<BookingChooseBarberFlow.Deps, Router> {

    /**
     * Stateless shared instance, created once in the static initializer.
     */
    public static final DepsOutputSelector INSTANCE;

    @Override
    public Router invoke(BookingChooseBarberFlow.Deps o) {
        final BookingChooseBarberFlow.Deps deps = (BookingChooseBarberFlow.Deps)o;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.router;
    }

    public DepsOutputSelector() {
        super(1);
    }

    static {
        INSTANCE = new DepsOutputSelector();
    }
}

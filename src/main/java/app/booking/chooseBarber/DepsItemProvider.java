/*
 * Returns the toolbarInputs held in BookingChooseBarberSelection.Deps, typed as Object. The single
 * shared instance holds no state, and a null deps fails the parameter check before the field is
 * read.
 */
package app.booking.chooseBarber;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsItemProvider extends Lambda<Object> implements Function1<BookingChooseBarberSelection.Deps, Object> {
    public static final DepsItemProvider INSTANCE = new DepsItemProvider();

    public DepsItemProvider() {
        super(1);
    }

    @Override
    public final Object invoke(BookingChooseBarberSelection.Deps deps) {
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.toolbarInputs;
    }
}

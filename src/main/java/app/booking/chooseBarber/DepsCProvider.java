/*
 * Returns the overlayRouter held in BookingChooseBarberSelection.Deps, typed as Object. The single
 * shared instance holds no state, and a null deps fails the parameter check first.
 */
package app.booking.chooseBarber;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsCProvider extends Lambda<Object> implements Function1<BookingChooseBarberSelection.Deps, Object> {
    public static final DepsCProvider INSTANCE = new DepsCProvider();

    public DepsCProvider() {
        super(1);
    }

    @Override
    public final Object invoke(BookingChooseBarberSelection.Deps deps) {
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.overlayRouter;
    }
}

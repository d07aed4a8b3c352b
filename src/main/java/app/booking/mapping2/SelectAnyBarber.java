/*
 * Reducer that puts a new SelectedBarberInfo.AnyBarber into the third slot of
 * BookingOrderSelection.copy. The other value slots are null and the int is 1019, the same int
 * ClearSelection passes.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectAnyBarber extends Lambda implements Function1 {

    public static final SelectAnyBarber INSTANCE = new SelectAnyBarber();

    public SelectAnyBarber() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$reduce) {

        BookingOrderSelection orderSelection = (BookingOrderSelection) $this$reduce;

        Intrinsics.checkNotNullParameter(orderSelection, "it");

        // A new AnyBarber is made on each call, so no two results share that object.
        return BookingOrderSelection.copy(
                orderSelection,
                null,
                null,
                new SelectedBarberInfo.AnyBarber(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                1019);
    }
}

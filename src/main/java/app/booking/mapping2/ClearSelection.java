/*
 * Reducer returning BookingOrderSelection.copy of its input with every value slot null and the int
 * 1019. SelectAnyBarber passes the same int but puts AnyBarber in the third slot, so the two
 * differ only there.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSelection extends Lambda implements Function1 {

    public static final ClearSelection INSTANCE = new ClearSelection();

    public ClearSelection() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$reduce) {

        BookingOrderSelection orderSelection = (BookingOrderSelection) $this$reduce;

        // A null selection throws here, before any copy is made.
        Intrinsics.checkNotNullParameter(orderSelection, "it");

        return BookingOrderSelection.copy(
                orderSelection,
                null,
                null,
                null,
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

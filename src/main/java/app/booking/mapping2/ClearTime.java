/*
 * Reducer returning BookingOrderSelection.copy of its input with every value slot null and the int
 * 1015. It differs from ClearSelection only by that int, so editing either number changes how copy
 * treats the input for that reducer alone.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearTime extends Lambda implements Function1 {

    /**
     * Stateless shared instance.
     */
    public static final ClearTime INSTANCE = new ClearTime();

    public ClearTime() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$reduce) {

        BookingOrderSelection orderSelection = (BookingOrderSelection) $this$reduce;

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
                1015);
    }
}

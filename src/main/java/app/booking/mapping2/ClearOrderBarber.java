/*
 * Reducer over BookingOrderSelection that returns BookingOrderSelection.copy of its input with
 * every value slot null and the int 892. That int is all that sets it apart from ClearSelection
 * and ClearTime, so changing it changes how copy treats the input.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearOrderBarber extends Lambda implements Function1 {

    /**
     * Stateless, so this shared instance serves every reduce.
     */
    public static final ClearOrderBarber INSTANCE = new ClearOrderBarber();

    public ClearOrderBarber() {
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
                892);
    }
}

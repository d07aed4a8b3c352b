/*
 * Reducer that sets a custom tip on the order selection. The new tip info comes from the stored
 * TipInfo, not the selection's current one. The tip goes into the fourth and fifth TipInfo.copy
 * slots, and the result is passed in the eighth slot of BookingOrderSelection.copy with the int
 * 895.
 */
package app.booking.mapping2;

import com.privovik.squire.data.features.tips.Tip;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.booking.data.TipInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetCustomTip extends Lambda implements Function1 {

    public final TipInfo info;

    /**
     * Must be a Tip.Custom, since invoke casts it; any other Tip makes invoke throw
     * ClassCastException.
     */
    public final Tip tip;

    public SetCustomTip(TipInfo tipInfo, Tip tip) {
        super(1);

        this.info = tipInfo;

        this.tip = tip;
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
                TipInfo.copy(info, null, null, null, (Tip.Custom) tip, tip, 7),
                null,
                null,
                895);
    }
}

/*
 * Reducer that puts a chosen tip into the order selection. It builds TipInfo.copy of the stored
 * info with the tip only in the fifth slot, leaving null in the fourth slot that SetCustomTip
 * fills. The result goes into BookingOrderSelection.copy with 895.
 */
package app.booking.mapping2;

import com.privovik.squire.data.features.tips.Tip;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.booking.data.TipInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetTipAmount extends Lambda implements Function1 {

    public final TipInfo info;

    public final Tip tip;

    /**
     * Both values are fixed here and reused on each invoke; any Tip subtype is accepted, with no
     * cast as in SetCustomTip.
     */
    public SetTipAmount(TipInfo tipInfo, Tip tip) {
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
                TipInfo.copy(info, null, null, null, null, tip, 7),
                null,
                null,
                895);
    }
}

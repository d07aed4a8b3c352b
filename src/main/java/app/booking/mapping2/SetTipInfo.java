/*
 * Reducer that passes the stored TipInfo through TipInfo.copy with every slot null and the int 7.
 * It puts the result into BookingOrderSelection.copy with 895, the same call shape SetTipAmount
 * and SetCustomTip use, but without a tip.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.booking.data.TipInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetTipInfo extends Lambda implements Function1 {

    public final TipInfo info;

    public SetTipInfo(TipInfo tipInfo) {
        super(1);

        this.info = tipInfo;
    }

    @Override
    public Object invoke(Object $this$reduce) {

        BookingOrderSelection orderSelection = (BookingOrderSelection) $this$reduce;

        // The selection's existing tip info is not read, so the stored info is always the base.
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
                TipInfo.copy(info, null, null, null, null, null, 7),
                null,
                null,
                895);
    }
}

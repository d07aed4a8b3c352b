/*
 * Replaces the order selection of a BookingInfo with the captured one and keeps everything else.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoWithSelection extends Lambda<BookingInfo> implements Function1<BookingInfo, BookingInfo> {
    public final BookingOrderSelection selection;

    public InfoWithSelection(BookingOrderSelection selection) {
        super(1);
        this.selection = selection;
    }

    @Override
    public final BookingInfo invoke(BookingInfo it) {
        // Mask 126 is binary 1111110. Only bit 0 is clear, so the selection is used and the false
        // and null placeholders that follow are ignored.
        return BookingInfo.copy$default(it, this.selection, false, null, false, null, null, null, 126);
    }
}

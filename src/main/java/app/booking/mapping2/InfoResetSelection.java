/*
 * Returns a BookingInfo copy with orderConfirmed and cartInfoIsLoading both false. The order
 * selection and the price information are kept.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoResetSelection extends Lambda<BookingInfo> implements Function1<BookingInfo, BookingInfo> {
    public static final InfoResetSelection INSTANCE = new InfoResetSelection();

    public InfoResetSelection() {
        super(1);
    }

    @Override
    public final BookingInfo invoke(BookingInfo it) {
        // Mask 117 is binary 1110101. Bits 1 and 3 are clear, so the two passed false values land
        // in orderConfirmed and cartInfoIsLoading.
        return BookingInfo.copy$default(it, null, false, null, false, null, null, null, 117);
    }
}

/*
 * Returns a BookingInfo copy with the price information removed and cartInfoIsLoading off; the
 * order selection and confirmation stay as they were.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoResetFlags extends Lambda<BookingInfo> implements Function1<BookingInfo, BookingInfo> {
    public static final InfoResetFlags INSTANCE = new InfoResetFlags();

    public InfoResetFlags() {
        super(1);
    }

    @Override
    public final BookingInfo invoke(BookingInfo it) {
        // Mask 115 is binary 1110011. Only bits 2 and 3 are clear, so the passed null and false
        // replace priceInformation and cartInfoIsLoading.
        return BookingInfo.copy$default(it, null, false, null, false, null, null, null, 115);
    }
}

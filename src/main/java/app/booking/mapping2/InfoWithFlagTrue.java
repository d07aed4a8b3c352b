/*
 * Returns a BookingInfo copy with cartInfoIsLoading set to true and every other field unchanged.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoWithFlagTrue extends Lambda<BookingInfo> implements Function1<BookingInfo, BookingInfo> {
    public static final InfoWithFlagTrue INSTANCE = new InfoWithFlagTrue();

    public InfoWithFlagTrue() {
        super(1);
    }

    @Override
    public final BookingInfo invoke(BookingInfo it) {
        // Mask 119 is binary 1110111. Only bit 3 is clear, so the true passed as the fourth
        // argument lands in cartInfoIsLoading.
        return BookingInfo.copy$default(it, null, false, null, true, null, null, null, 119);
    }
}

/*
 * Returns a BookingInfo copy with cartInfoIsLoading set to true and all else unchanged, exactly as
 * InfoWithFlagTrue does.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoWithFlagTrueAlt extends Lambda<BookingInfo> implements Function1<BookingInfo, BookingInfo> {
    public static final InfoWithFlagTrueAlt INSTANCE = new InfoWithFlagTrueAlt();

    public InfoWithFlagTrueAlt() {
        super(1);
    }

    @Override
    public final BookingInfo invoke(BookingInfo it) {
        // Mask 119 is binary 1110111. Only bit 3 is clear, so the passed true replaces
        // cartInfoIsLoading.
        return BookingInfo.copy$default(it, null, false, null, true, null, null, null, 119);
    }
}

/*
 * Reducer over BookingInfo that returns BookingInfo.copy with null or false in every value slot
 * and the int 125. ApplyDorteRa calls the same copy with 111 and a new BookingAgreements in the
 * fifth slot.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearTipInfo extends Lambda implements Function1 {

    public static final ClearTipInfo INSTANCE = new ClearTipInfo();

    public ClearTipInfo() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$reduce) {

        BookingInfo bookingInfo = (BookingInfo) $this$reduce;

        Intrinsics.checkNotNullParameter(bookingInfo, "it");

        return BookingInfo.copy(
                bookingInfo,
                null,
                false,
                null,
                false,
                null,
                null,
                null,
                125);
    }
}

package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import sy.Function1;
import ty.Intrinsics;
import ty.Lambda;

public final class ClearTipInfo extends Lambda implements Function1 {

    public static final ClearTipInfo INSTANCE = new ClearTipInfo();

    public ClearTipInfo() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$reduce) {

        BookingInfo bookingInfo = (BookingInfo) $this$reduce;

        Intrinsics.e(bookingInfo, "it");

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

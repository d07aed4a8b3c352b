/*
 * A stateless BookingInfo transformer that returns a copy with the payment method cleared and the
 * other six fields kept.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoCleared extends Lambda<BookingInfo> implements Function1<BookingInfo, BookingInfo> {
    public static final InfoCleared INSTANCE = new InfoCleared();

    public InfoCleared() {
        super(1);
    }

    @Override
    public final BookingInfo invoke(BookingInfo it) {
        // Mask 63 is binary 0111111. A set bit in Kotlin's copy$default mask keeps the current
        // value, so only bit 6, paymentMethod, takes the passed null.
        return BookingInfo.copy$default(it, null, false, null, false, null, null, null, 63);
    }
}

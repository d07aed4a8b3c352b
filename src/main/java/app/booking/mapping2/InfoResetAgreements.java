/*
 * Returns a BookingInfo copy that marks the order unconfirmed, drops the price information and
 * turns off the cart-loading flag. Agreements are kept.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoResetAgreements extends Lambda<BookingInfo> implements Function1<BookingInfo, BookingInfo> {
    public static final InfoResetAgreements INSTANCE = new InfoResetAgreements();

    public InfoResetAgreements() {
        super(1);
    }

    @Override
    public final BookingInfo invoke(BookingInfo it) {
        // Mask 113 is binary 1110001. Bits 1 to 3 are clear, so orderConfirmed, priceInformation
        // and cartInfoIsLoading take the passed false, null and false.
        return BookingInfo.copy$default(it, null, false, null, false, null, null, null, 113);
    }
}

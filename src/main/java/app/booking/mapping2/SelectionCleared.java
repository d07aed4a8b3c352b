/*
 * Clears an order selection's time info, its user-overridden and final barber info, its promo code
 * and its gift card. The cart id, shop, primary barber, services and tip info are kept.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionCleared extends Lambda<BookingOrderSelection> implements Function1<BookingOrderSelection, BookingOrderSelection> {
    public static final SelectionCleared INSTANCE = new SelectionCleared();

    public SelectionCleared() {
        super(1);
    }

    @Override
    public final BookingOrderSelection invoke(BookingOrderSelection it) {
        // Mask 143 is binary 0010001111. Bits 0 to 3 and bit 7 keep their fields; clear bits 4, 5,
        // 6, 8 and 9 take null.
        return BookingOrderSelection.copy$default(it, null, null, null, null, null, null, null, null, null, null, 143);
    }
}

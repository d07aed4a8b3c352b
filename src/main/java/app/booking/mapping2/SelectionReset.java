/*
 * Clears an order selection's time info and its user-overridden and final barber info. The cart,
 * shop, primary barber, services, tip, promo code and gift card are kept.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionReset extends Lambda<BookingOrderSelection> implements Function1<BookingOrderSelection, BookingOrderSelection> {
    public static final SelectionReset INSTANCE = new SelectionReset();

    public SelectionReset() {
        super(1);
    }

    @Override
    public final BookingOrderSelection invoke(BookingOrderSelection it) {
        // Mask 911 is binary 1110001111. It differs from SelectionCleared's 143 by bits 8 and 9,
        // so the promo code and gift card survive here.
        return BookingOrderSelection.copy$default(it, null, null, null, null, null, null, null, null, null, null, 911);
    }
}

/*
 * Stores a priced order in a BookingInfo: the given selection, the cart's price information, and
 * the boolean flag as cartInfoIsLoading.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import cart.CartInfo;

public final class InfoWithPricing extends Lambda<BookingInfo> implements Function1<BookingInfo, BookingInfo> {
    public final boolean priced;
    public final CartInfo pricing;
    public final BookingOrderSelection selection;

    /**
     * The arguments come in the order cart, selection, flag, and each is stored in the field it
     * matches.
     */
    public InfoWithPricing(CartInfo pricingResult, BookingOrderSelection bookingOrderSelection, boolean z) {
        super(1);
        this.pricing = pricingResult;
        this.selection = bookingOrderSelection;
        this.priced = z;
    }

    @Override
    public final BookingInfo invoke(BookingInfo it) {
        // Mask 114 is binary 1110010. Bits 0, 2 and 3 are clear, so selection, price and flag are
        // applied, while orderConfirmed and the last three fields are kept.
        return BookingInfo.copy$default(it, this.selection, false, this.pricing.priceInformation, this.priced, null, null, null, 114);
    }
}

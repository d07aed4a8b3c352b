/*
 * Toothpick module built for the promo-code fragment; its constructor only rejects a null fragment
 * and declares no bindings.
 */
package booking.promo;

import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCodeFragment;

import kotlin.jvm.internal.Intrinsics;

import toothpick.config.Module;

public final class PromoCodeModule extends Module {
    public PromoCodeModule(BookingPromoCodeFragment bookingPromoCodeFragment) {
        Intrinsics.checkNotNullParameter(bookingPromoCodeFragment, "fragment");
    }
}

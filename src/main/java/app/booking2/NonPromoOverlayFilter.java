/*
 * Predicate over router configuration entries that selects overlays other than the promo code
 * overlay.
 */
package app.booking2;

import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;

import app.insets.animation.ConfigEntry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NonPromoOverlayFilter extends Lambda implements Function1 {
   public static final NonPromoOverlayFilter INSTANCE;

   public NonPromoOverlayFilter() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ConfigEntry it = (ConfigEntry) o;
      Intrinsics.checkNotNullParameter(it, "it");
      Object config = it.getTarget();
      // Both checks are needed because PromoCode is itself an Overlay: a RequiredInformation
      // overlay gives true, a PromoCode overlay gives false, and any Content target gives false.
      return config instanceof BookingRouter.Configuration.Overlay && !(config instanceof BookingRouter.Configuration.Overlay.PromoCode);
   }

   static {
      NonPromoOverlayFilter instance = new NonPromoOverlayFilter();
      INSTANCE = instance;
   }
}

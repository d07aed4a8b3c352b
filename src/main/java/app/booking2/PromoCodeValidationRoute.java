/*
 * Builds the promo code child for a PromoCode overlay configuration by copying its appointment,
 * shop, barber, duration, start time, promo code, time zone and services into an
 * AppointmentForValidation for the router's promoCodeBuilder.
 */
package app.booking2;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;
import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;

import com.badoo.ribs.core.builder.BuildContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class PromoCodeValidationRoute extends Lambda implements Function1 {
   public final BookingRouter router;
   /**
    * Must be an Overlay.PromoCode; each field read in invoke casts it again, so any other
    * configuration fails with ClassCastException at build time.
    */
   public final BookingRouter.Configuration configuration;

   public PromoCodeValidationRoute(BookingRouter router, BookingRouter.Configuration configuration) {
      super(1);
      this.router = router;
      this.configuration = configuration;
   }

   @Override
   public Object invoke(Object o) {
      BuildContext it = (BuildContext) o;
      Intrinsics.checkNotNullParameter(it, "it");
      // Slots the configuration does not supply are filled with null, and the boolean slot with
      // false.
      return this.router.promoCodeBuilder.build(it, new AppointmentForValidation(((BookingRouter.Configuration.Overlay.PromoCode)this.configuration).appointmentId, ((BookingRouter.Configuration.Overlay.PromoCode)this.configuration).shopId, ((BookingRouter.Configuration.Overlay.PromoCode)this.configuration).barberId, null, ((BookingRouter.Configuration.Overlay.PromoCode)this.configuration).duration, ((BookingRouter.Configuration.Overlay.PromoCode)this.configuration).startTime, ((BookingRouter.Configuration.Overlay.PromoCode)this.configuration).promoCode, ((BookingRouter.Configuration.Overlay.PromoCode)this.configuration).timeZone, ((BookingRouter.Configuration.Overlay.PromoCode)this.configuration).services, null, null, false, 3592, null));
   }
}

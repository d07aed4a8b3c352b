/*
 * Deferred child factory: invoked by the router with a BuildContext, it builds the confirmation
 * child through the router's confirmationBuilder, taking no configuration data.
 */
package app.booking2;

import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;

import com.badoo.ribs.core.builder.BuildContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SecondaryBookingRoute extends Lambda implements Function1 {
   public final BookingRouter router;

   public SecondaryBookingRoute(BookingRouter router) {
      super(1);
      this.router = router;
   }

   @Override
   public Object invoke(Object o) {
      BuildContext it = (BuildContext) o;
      // A null context is rejected here before the builder sees it.
      Intrinsics.checkNotNullParameter(it, "it");
      return this.router.confirmationBuilder.build(it);
   }
}

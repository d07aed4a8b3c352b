/*
 * Deferred child factory for the router: the WelteMexBuilder.Params given at construction are
 * passed unchanged, together with the BuildContext supplied at invoke time, to the router's
 * welteMexBuilder.
 */
package app.booking2;

import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.WelteMexBuilder;

import com.badoo.ribs.core.builder.BuildContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class WelteMexRoute extends Lambda implements Function1 {
   public final BookingRouter router;
   /**
    * Captured once; every invoke builds with the same params instance.
    */
   public final WelteMexBuilder.Params params;

   public WelteMexRoute(BookingRouter router, WelteMexBuilder.Params params) {
      super(1);
      this.router = router;
      this.params = params;
   }

   @Override
   public Object invoke(Object o) {
      BuildContext it = (BuildContext) o;
      Intrinsics.checkNotNullParameter(it, "it");
      return this.router.welteMexBuilder.build(it, this.params);
   }
}

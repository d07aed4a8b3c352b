/*
 * Builds the payment information child for a router configuration, passing the configuration's
 * consent value into the builder params when the router invokes it with a BuildContext.
 */
package app.booking2;

import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;
import com.privovik.squire.ribs.booking_flow.payment_information.PaymentInformationBuilder;

import com.badoo.ribs.core.builder.BuildContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class PaymentInformationRoute extends Lambda implements Function1 {
   public final BookingRouter router;
   /**
    * Must be a Content.PaymentInformation; it is cast only inside invoke, so a different
    * configuration fails with ClassCastException when the child is built, not when this route is
    * created.
    */
   public final BookingRouter.Configuration configuration;

   public PaymentInformationRoute(BookingRouter router, BookingRouter.Configuration configuration) {
      super(1);
      this.router = router;
      this.configuration = configuration;
   }

   @Override
   public Object invoke(Object o) {
      BuildContext it = (BuildContext) o;
      Intrinsics.checkNotNullParameter(it, "it");
      return this.router.paymentInformationBuilder.build(it, new PaymentInformationBuilder.Params(((BookingRouter.Configuration.Content.PaymentInformation)this.configuration).consent));
   }
}

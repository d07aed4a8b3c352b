/*
 * Builds the required-information child for an Overlay.RequiredInformation configuration, passing
 * its first name, last name, phone and email as RequiredInformationBuildParams to the router's
 * requiredInformationBuilder.
 */
package app.booking2;

import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams;
import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;

import com.badoo.ribs.core.builder.BuildContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class RequiredInformationRoute extends Lambda implements Function1 {
   public final BookingRouter router;
   /**
    * Cast to Overlay.RequiredInformation only inside invoke, once per field, so a wrong
    * configuration type surfaces as ClassCastException when the child is built rather than when
    * this route is created.
    */
   public final BookingRouter.Configuration configuration;

   public RequiredInformationRoute(BookingRouter router, BookingRouter.Configuration configuration) {
      super(1);
      this.router = router;
      this.configuration = configuration;
   }

   @Override
   public Object invoke(Object o) {
      BuildContext it = (BuildContext) o;
      Intrinsics.checkNotNullParameter(it, "it");
      return this.router.requiredInformationBuilder.build(it, new RequiredInformationBuildParams(((BookingRouter.Configuration.Overlay.RequiredInformation)this.configuration).firstName, ((BookingRouter.Configuration.Overlay.RequiredInformation)this.configuration).lastName, ((BookingRouter.Configuration.Overlay.RequiredInformation)this.configuration).phone, ((BookingRouter.Configuration.Overlay.RequiredInformation)this.configuration).email));
   }
}

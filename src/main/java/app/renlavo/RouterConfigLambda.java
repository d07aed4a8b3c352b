/*
 * Builds the booking-code child node for a BookingCode router configuration. It passes the build
 * context it receives and the configuration's barber to the router's bookingCodeBuilder.
 */
package app.renlavo;

import com.privovik.squire.ribs.booking_flow.choose_barber.ChooseBarberRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the booking code child for a BookingCode configuration.
 */
public final class RouterConfigLambda extends Lambda implements Function1 {
  public final ChooseBarberRouter router;

  public final ChooseBarberRouter.Configuration configuration;

  @Override
  public Object invoke(Object obj) {
    com.badoo.ribs.core.builder.BuildContext parentComponent = (com.badoo.ribs.core.builder.BuildContext) obj;
    Intrinsics.checkNotNullParameter(parentComponent, "it");
    // The configuration must be Configuration.Content.BookingCode; any other configuration fails
    // the cast.
    return this.router.bookingCodeBuilder.buildWithBarber(parentComponent, ((ChooseBarberRouter.Configuration.Content.BookingCode) this.configuration).barber);
  }

  public RouterConfigLambda(ChooseBarberRouter router, ChooseBarberRouter.Configuration param) {
    super(1);
    this.router = router;
    this.configuration = param;
  }
}

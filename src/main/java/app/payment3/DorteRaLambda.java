/*
 * Builds the DorteRa child through the router's builder from a build context, passing in the
 * prompts held by the stored configuration. The router and the configuration are captured when the
 * lambda is made and are read again on each call.
 */
package app.payment3;

import com.badoo.ribs.core.builder.BuildContext;

import com.privovik.squire.ribs.booking_flow.reserve_and_pay.WelteMexRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DorteRaLambda extends Lambda implements Function1 {

  public final WelteMexRouter router;
  public final WelteMexRouter.Configuration configuration;

  public DorteRaLambda(WelteMexRouter router, WelteMexRouter.Configuration configuration) {
    super(1);
    this.router = router;
    this.configuration = configuration;
  }

  @Override
  public Object invoke(Object obj) {
    BuildContext buildContext = (BuildContext) obj;
    // The configuration must be an DorteRa content, or the cast throws
    // ClassCastException.
    return router.dorteRaBuilder.build(
        buildContext,
        ((WelteMexRouter.Configuration.Content.DorteRa) configuration).prompts
    );
  }
}

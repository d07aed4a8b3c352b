/*
 * Builds the router's small card-chooser child from a build context. Unlike the other builder
 * lambdas here, it reads no configuration, so only the router is captured.
 */
package app.payment3;

import com.badoo.ribs.core.builder.BuildContext;

import com.privovik.squire.ribs.booking_flow.reserve_and_pay.WelteMexRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RouterAttachLambda extends Lambda implements Function1 {

  public final WelteMexRouter router;

  public RouterAttachLambda(WelteMexRouter router) {
    super(1);
    this.router = router;
  }

  @Override
  public Object invoke(Object obj) {
    BuildContext buildContext = (BuildContext) obj;
    return router.chooseCardSmallBuilder.build(buildContext);
  }
}

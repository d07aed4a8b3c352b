/*
 * Builds the tip child screen for the payment-information router from a BuildContext. The router's
 * addTipBuilder is always given TipMode.Embedded, and no configuration data is needed.
 */
package app.tip2;

import addtip.AddTipContract;

import com.privovik.squire.ribs.booking_flow.payment_information.PaymentInformationRouter;

public final class EmbeddedRouterLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final PaymentInformationRouter router;

  public EmbeddedRouterLambda(PaymentInformationRouter router) {
    super(1);
    this.router = router;
  }

  @Override
  public Object invoke(Object o) {
    com.badoo.ribs.core.builder.BuildContext it = (com.badoo.ribs.core.builder.BuildContext) o;
    return router.addTipBuilder.build(it, AddTipContract.TipMode.Embedded);
  }
}

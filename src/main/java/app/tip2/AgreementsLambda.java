/*
 * Builds the agreements child screen from a BuildContext. It casts the captured configuration to
 * Content.Agreements and passes that configuration's prompts to the router's dorteRaBuilder.
 */
package app.tip2;

import com.privovik.squire.ribs.booking_flow.payment_information.PaymentInformationRouter;

public final class AgreementsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final PaymentInformationRouter router;
  public final PaymentInformationRouter.Configuration configuration;

  public AgreementsLambda(
    PaymentInformationRouter router,
    PaymentInformationRouter.Configuration configuration
  ) {
    super(1);
    this.router = router;
    this.configuration = configuration;
  }

  @Override
  public Object invoke(Object o) {
    com.badoo.ribs.core.builder.BuildContext it = (com.badoo.ribs.core.builder.BuildContext) o;
    // The cast throws ClassCastException for any other configuration, so this function must be
    // paired only with an Agreements configuration.
    return router.dorteRaBuilder.build(
      it, ((PaymentInformationRouter.Configuration.Content.Agreements) configuration).prompts);
  }
}

/*
 * Builds the marketing-consent child screen from a BuildContext. It casts the captured
 * configuration to Content.MarketingConsent and copies its shopName, showPromptPhone and
 * showPromptEmail values into a MarketingConsentArgs for the router's marketingConsentBuilder.
 */
package app.tip2;

import com.privovik.squire.ribs.booking_flow.marketing_consent.MarketingConsentArgs;
import com.privovik.squire.ribs.booking_flow.payment_information.PaymentInformationRouter;

public final class MarketingConsentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final PaymentInformationRouter router;
  public final PaymentInformationRouter.Configuration configuration;

  public MarketingConsentLambda(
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
    com.badoo.ribs.core.builder.Builder builder = router.marketingConsentBuilder;
    // This cast throws ClassCastException if the captured configuration is any other Content type.
    PaymentInformationRouter.Configuration.Content.MarketingConsent content =
      (PaymentInformationRouter.Configuration.Content.MarketingConsent) configuration;

    // A new MarketingConsentArgs is made on each build, so a rebuilt child gets the
    // configuration's current values.
    return builder.build(
      it, new MarketingConsentArgs(
        content.shopName,
        content.showPromptPhone,
        content.showPromptEmail
      )
    );
  }
}

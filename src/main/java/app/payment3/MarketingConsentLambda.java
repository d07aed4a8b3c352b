/*
 * Builds the marketing-consent child through the router's builder. The stored configuration's shop
 * name and its phone and email prompt flags become the arguments that builder takes.
 */
package app.payment3;

import com.badoo.ribs.core.builder.BuildContext;
import com.badoo.ribs.core.builder.Builder;

import com.privovik.squire.ribs.booking_flow.marketing_consent.MarketingConsentArgs;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.WelteMexRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MarketingConsentLambda extends Lambda implements Function1 {

  public final WelteMexRouter router;
  public final WelteMexRouter.Configuration configuration;

  public MarketingConsentLambda(WelteMexRouter router, WelteMexRouter.Configuration configuration) {
    super(1);
    this.router = router;
    this.configuration = configuration;
  }

  @Override
  public Object invoke(Object obj) {
    BuildContext buildContext = (BuildContext) obj;
    Builder marketingConsentBuilder = router.marketingConsentBuilder;
    // The configuration must be the marketing-consent content; any other configuration makes this
    // cast throw ClassCastException before anything is built.
    WelteMexRouter.Configuration.Content.MarketingConsent consent =
        (WelteMexRouter.Configuration.Content.MarketingConsent) configuration;
    // The arguments go in the order shop name, phone prompt flag, email prompt flag.
    return marketingConsentBuilder.build(
        buildContext,
        new MarketingConsentArgs(consent.shopName, consent.showPromptPhone, consent.showPromptEmail)
    );
  }
}

/*
 * Holds the consent router's view factory and optional transition handler; by default it uses
 * ConsentPagerView.NoOpViewFactory and no handler.
 */
package app.consent.ui

import com.privovik.squire.ribs.booking_flow.marketing_consent.MarketingConsentRouter
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import app.view.RibBuilder

class ConsentRouter(
    @JvmField
    val viewFactory: RibBuilder<Void?, MarketingConsentView> = ConsentPagerView.NoOpViewFactory(),
    @JvmField
    val configuration: TransitionHandler<MarketingConsentRouter.Configuration>? = null,
)

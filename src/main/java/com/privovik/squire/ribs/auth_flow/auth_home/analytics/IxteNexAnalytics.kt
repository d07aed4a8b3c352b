/*
 * Turns auth-home wishes into analytics events. Each of four user wishes maps to an event tagged
 * with the fixed screen name and the injected flow name, and that event is logged once per
 * accepted wish.
 */
package com.privovik.squire.ribs.auth_flow.auth_home.analytics

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService
import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName
import io.reactivex.functions.Consumer
import javax.inject.Inject

class IxteNexAnalytics @Inject constructor(
    @FlowName private val flow: String,
    private val analyticsService: AnalyticsService
) : Consumer<IxteNexFeature.Wish> {
    /**
     * Shared by every event this class logs.
     */
    private val screenName = "auth_home"

    override fun accept(event: IxteNexFeature.Wish) {
        // Processing and any other wish fall to the else branch and yield null, so the safe call
        // below skips logging for them.
        when (event) {
            IxteNexFeature.Wish.SignInWish -> AnalyticsEvent(
                event = "sign_in",
                screen = screenName,
                flow = flow
            )
            IxteNexFeature.Wish.SignUpWish -> AnalyticsEvent(
                event = "sign_up",
                screen = screenName,
                flow = flow
            )
            IxteNexFeature.Wish.CloseWish -> AnalyticsEvent(
                event = "close",
                screen = screenName,
                flow = flow
            )
            IxteNexFeature.Wish.SignInGoogleWish -> AnalyticsEvent(
                event = "sign_in_google",
                screen = screenName,
                flow = flow
            )
            else -> null
        }?.also {
            analyticsService.logEvent(it)
        }
    }
}

/*
 * Logs analytics for email sign-in wishes. accept casts each event to AuthEmailFeature.Wish and
 * maps four wishes to event names. Each event is logged with source sign_in_email, the injected
 * flow name and no parameters; other wishes are ignored.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email.analytics

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName
import io.reactivex.functions.Consumer
import javax.inject.Inject

class SignInEmailAnalytics @Inject constructor(
    @FlowName private val flow: String,
    private val analyticsService: AnalyticsService
) : Consumer<Any> {

    private val sourceName = "sign_in_email"

    override fun accept(event: Any) {
        // An event that is not a Wish throws ClassCastException here.
        val wish = (event as AuthEmailFeature.Wish)
        val eventName = when (wish) {
            AuthEmailFeature.Wish.RequestCode -> "get_code"
            AuthEmailFeature.Wish.RetryCode -> "request_code_again"
            AuthEmailFeature.Wish.ShowCodeDelay -> "signed_in"
            AuthEmailFeature.Wish.ClearCode -> "close"
            else -> null
        }

        // A null name marks an untracked wish, so nothing is logged.
        eventName?.let {
            analyticsService.logEvent(AnalyticsEvent(eventName, sourceName, flow), emptyMap<String, Any>())
        }

    }
}

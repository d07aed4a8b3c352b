/*
 * Turns create-account wishes into analytics events. As an RxJava Consumer, it receives each Wish
 * and maps Noop to a close action and Confirm to a confirm action. It then logs an event tagged
 * with the fixed screen name and the injected flow name, and any other wish is ignored.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account.analytics

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature

import io.reactivex.functions.Consumer

import javax.inject.Inject

class CreateAccountAnalytics @Inject constructor(
    @FlowName private val flow: String,
    private val analyticsService: AnalyticsService
) : Consumer<CreateAccountFeature.Wish> {
    override fun accept(event: CreateAccountFeature.Wish) {
        val name = screenName
        val action = when (event) {
            CreateAccountFeature.Wish.Noop -> ACTION_CLOSE
            CreateAccountFeature.Wish.Confirm -> ACTION_CONFIRM
            else -> null
        }
        // A null action, from any wish other than Noop or Confirm, skips logging entirely.
        action?.let { analyticsService.logEvent(AnalyticsEvent(it, name, flow)) }
    }

    private companion object {
        val ACTION_CLOSE = "close"
        val ACTION_CONFIRM = "confirm"
        val screenName = "create_account"
    }
}

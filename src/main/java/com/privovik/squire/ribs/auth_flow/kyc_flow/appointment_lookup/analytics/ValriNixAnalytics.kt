/*
 * Turns feature wishes into analytics events: as an Rx Consumer of ValriNixFeature.Wish, it logs
 * one event for Close or SendCode, tagged with the fixed feature name and the injected flow name,
 * and ignores every other wish.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.analytics

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.ValriNixFeature
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName
import io.reactivex.functions.Consumer
import javax.inject.Inject

class ValriNixAnalytics @Inject constructor(
    @FlowName private val flow: String,
    private val analyticsService: AnalyticsService,
) : Consumer<ValriNixFeature.Wish> {

    private val featureName = "appointment_lookup"

    override fun accept(wish: ValriNixFeature.Wish) {
        // Any other wish maps to null and returns before anything is logged.
        val event = when(wish) {
            is ValriNixFeature.Wish.Close -> "close"
            is ValriNixFeature.Wish.SendCode -> "send_code"
            else -> null
        } ?: return

        analyticsService.logEvent(AnalyticsEvent(event, featureName, flow))
    }
}

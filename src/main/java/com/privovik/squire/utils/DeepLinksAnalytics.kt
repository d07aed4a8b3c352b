/*
 * Reports parsed deep links to the analytics service. Route and appointment-confirmation results
 * each send a "Deeplink Opened" event with parameters, while invalid, ignored and found results
 * are only written to Timber as warnings.
 */
package com.privovik.squire.utils

import analytics3.AnalyticsService
import app.booking.formatting.DeepLinkResult
import javax.inject.Inject

class DeepLinksAnalytics @Inject constructor(private val analyticsService: AnalyticsService) {

    fun track(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult) {
            is DeepLinkResult.DeepLinkRoute -> {
                // Null fields become empty strings, so every one of the five keys is always
                // present in the event.
                val params = mapOf(
                        "link" to (deepLinkResult.link ?: ""),
                        "utm_source" to (deepLinkResult.utmSource ?: ""),
                        "utm_medium" to (deepLinkResult.utmMedium ?: ""),
                        "utm_campaign" to (deepLinkResult.utmCampaign ?: ""),
                        "utm_content" to (deepLinkResult.utmContent ?: ""))
                analyticsService.trackEvent("Deeplink Opened", params)
            }
            is DeepLinkResult.AppointmentConfirmation -> {
                // Confirmation events carry only this fixed value, and the confirmation code
                // itself is not sent.
                val params = mapOf("link" to "appointment-confirmation")
                analyticsService.trackEvent("Deeplink Opened", params)
            }
            is DeepLinkResult.DeepLinkInvalid -> timber.log.Timber.Forest.w("We don't log unexpected Short Links")
            is DeepLinkResult.DeepLinkIgnored -> timber.log.Timber.Forest.w("We don't log MalformedDeepLink")
            is DeepLinkResult.DeepLinkFound -> timber.log.Timber.Forest.w("We don't log UnknownDeepLink")
        }
    }
}

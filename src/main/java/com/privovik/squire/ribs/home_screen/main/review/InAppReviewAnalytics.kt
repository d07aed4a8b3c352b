/*
 * Logs in-app review events through the app-wide analytics logger, each named by its ReviewEvent
 * and filed under one fixed category.
 */
package com.privovik.squire.ribs.home_screen.main.review

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService
import com.privovik.squire.android.app.SquireApp
import javax.inject.Inject

class InAppReviewAnalytics @Inject constructor(private val analyticsService: AnalyticsService) {

    fun trackEvent(reviewEvent: ReviewEvent) {

        // The category constant fills both the second and third event arguments, and no extra
        // parameters are sent.
        val analyticsEvent = AnalyticsEvent(reviewEvent.analyticsName, category, category)

        SquireApp.analytics.logEvent(analyticsEvent, emptyMap())
    }

    enum class ReviewEvent(val analyticsName: String) {
        LOVE_IT(analyticsName = "love_it"),
        NEEDS_WORK("needs_work"),
        REQUEST_IN_APP_REVIEW("request_in_app_review"),
    }

    companion object {
        private const val category = "in_app_review"
    }
}

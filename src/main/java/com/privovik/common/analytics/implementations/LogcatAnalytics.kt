/*
 * Analytics service that only writes each call to the debug log through Timber, one line per call.
 * Each line has the event, screen, user id or properties, with maps in their toString form. It
 * keeps no state, and flush only logs a reset line.
 */
package com.privovik.common.analytics.implementations

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService
import javax.inject.Inject
import timber.log.Timber

class LogcatAnalytics @Inject constructor() : AnalyticsService {

    override fun flush() {
        Timber.d("Analytics reset")
    }

    override fun trackEvent(eventName: String, params: Map<String, Any>) {
        Timber.d("Event $eventName $params")
    }

    override fun trackScreen(screen: String, params: Map<String, Any>) {
        Timber.d("Screen $screen $params")
    }

    override fun setUserProperties(map: Map<String, String?>) {
        Timber.d("User properties $map")
    }

    override fun setUserId(userId: String) {
        Timber.d("Identify $userId")
    }

    override fun logEvent(event: AnalyticsEvent, params: Map<String, Any>) {
        Timber.d("Event $event $params")
    }
}

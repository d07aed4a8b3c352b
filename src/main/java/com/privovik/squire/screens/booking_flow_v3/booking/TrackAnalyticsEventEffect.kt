/*
 * Logs one named analytics event through the app-wide analytics object, without any flow deps.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.android.app.SquireApp

class TrackAnalyticsEventEffect(
    private val eventName: String
) {

    fun run() {
        SquireApp.analytics.trackEvent(eventName)
    }
}

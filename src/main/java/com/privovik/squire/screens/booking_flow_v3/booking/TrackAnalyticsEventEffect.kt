package com.privovik.squire.screens.booking_flow_v3.booking

import analytics3.AnalyticsService
import com.privovik.squire.android.app.SquireApp

class TrackAnalyticsEventEffect(
    private val eventName: String
) {

    fun run() {
        // Uses the application context, so it runs without any screen context.
        AnalyticsService.trackEvent(SquireApp.context(), eventName)
    }
}

package com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature

import analytics3.AnalyticsService
import com.privovik.squire.android.app.SquireApp

val SquireApp.Companion.analyticsService: AnalyticsService
    get() = analytics

/*
 * Reports the shared analytics calls to a Segment client that is built on first access and reused
 * afterwards. Parameter maps are copied into Segment Properties or Traits. No Options are passed,
 * so each call uses the client's defaults. Unlike the other services, screens go through Segment's
 * screen call with the screen name rather than a screen_view event.
 */
package com.privovik.common.analytics.implementations

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService
import android.app.Application
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import com.segment.analytics.Middleware
import com.segment.analytics.Analytics
import com.segment.analytics.Options
import com.segment.analytics.BooleanPreference
import com.segment.analytics.Properties
import com.segment.analytics.Cartographer
import com.segment.analytics.Traits
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Named
import com.segment.analytics.integrations.Integration
import com.segment.analytics.internal.Utils

class SegmentAnalytics @Inject constructor(
    application: Application,
    @Named(value = "SEGMENT_TOKEN") segmentKey: String
) : AnalyticsService {

    // Configures and builds the Segment client on first use
    private val segmentLazy = lazy {
        // Besides the explicit calls, the client also records application lifecycle events and
        // deep links by itself, and its logging is switched off.
        Analytics.Builder(application, segmentKey)
            .trackApplicationLifecycleEvents()
            .logLevel(Analytics.LogLevel.NONE)
            .trackDeepLinks()
            .build()
    }

    val segment: Analytics get() = segmentLazy.value

    override fun flush() {
        segment.reset()
    }

    override fun trackEvent(eventName: String, params: Map<String, Any>) {
        val analytics = segment
        val properties = Properties()
        properties.putAll(params)
        analytics.track(eventName, properties, null)
    }

    override fun trackScreen(screen: String, params: Map<String, Any>) {
        val properties = Properties()
        properties.putAll(params)
        segment.screen(null, screen, properties, null)
    }

    override fun setUserProperties(map: Map<String, String?>) {
        val traits = Traits()
        traits.putAll(map)
        // A null user id attaches these traits to whatever identity the client currently holds
        // instead of changing that identity.
        segment.identify(null, traits, null)
    }

    override fun setUserId(userId: String) =
        segment.identify(userId, null, null)

    override fun logEvent(event: AnalyticsEvent, params: Map<String, Any>) {
        val analytics = segment
        val eventName = event.toString()
        val properties = Properties()
        properties.putAll(params)
        analytics.track(eventName, properties, null)
    }
}

/*
 * Sends the shared analytics calls to a Mixpanel client that is obtained once, when this class is
 * constructed, with the injected token. Screens become screen_view events, with the screen name
 * added to the parameters.
 */
package com.privovik.common.analytics.implementations

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService
import android.app.Application
import javax.inject.Inject
import javax.inject.Named
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.util.MPLog
import org.json.JSONObject

class MixpanelAnalytics @Inject constructor(
    application: Application,
    @Named(value = "MIXPANEL_TOKEN") mixpanelKey: String
) : AnalyticsService {

    private val mixpanelApi = MixpanelAPI.getInstance(application, mixpanelKey)

    override fun flush() = mixpanelApi.reset()

    override fun trackEvent(eventName: String, params: Map<String, Any>) =
        mixpanelApi.trackMap(eventName, params)

    override fun trackScreen(screen: String, params: Map<String, Any>) =
        mixpanelApi.trackMap("screen_view", params + ("screen_name" to screen))

    override fun setUserProperties(map: Map<String, String?>) {
        // Super properties, which are attached to later tracked events, are registered only while
        // the user has not opted out. The people profile update below runs in either case.
        if (!mixpanelApi.hasOptedOutTracking())
            // JSONObject rejects a null key with a NullPointerException, so catching it here
            // reduces that case to a logged warning.
            try { mixpanelApi.registerSuperProperties(JSONObject(map)) } catch (ignored: NullPointerException) {
                MPLog.w("MixpanelAPI.API", "Can't have null keys in the properties of registerSuperPropertiesMap")
            }
        mixpanelApi.people.set(JSONObject(map))
    }

    override fun setUserId(userId: String) {
        mixpanelApi.identify(userId)
    }

    override fun logEvent(event: AnalyticsEvent, params: Map<String, Any>) {
        mixpanelApi.trackMap(event.toString(), params)
    }

}

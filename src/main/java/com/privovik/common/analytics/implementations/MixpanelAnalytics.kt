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

    private val mixpanelApi = MixpanelAPI.i(application, mixpanelKey)

    override fun reset() = mixpanelApi.n()

    override fun trackEvent(eventName: String, params: Map<String, Any>) =
        mixpanelApi.q(eventName, params)

    override fun trackScreen(screen: String, params: Map<String, Any>) =
        mixpanelApi.q("screen_view", params + ("screen_name" to screen))

    override fun setUserProperties(map: Map<String, String?>) {
        if (!mixpanelApi.j())
            // A NullPointerException here is logged and swallowed. The call below runs whether
            // this branch is skipped, succeeds or throws.
            try { mixpanelApi.m(JSONObject(map)) } catch (ignored: NullPointerException) {
                MPLog.h("MixpanelAPI.API", "Can't have null keys in the properties of registerSuperPropertiesMap")
            }
        mixpanelApi.e_4.c(JSONObject(map))
    }

    override fun identify(userId: String) {
        mixpanelApi.k(userId, true)
    }

    override fun logEvent(event: AnalyticsEvent, params: Map<String, Any>) {
        mixpanelApi.q(event.toString(), params)
    }

}

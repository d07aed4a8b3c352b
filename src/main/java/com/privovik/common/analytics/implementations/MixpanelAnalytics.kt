package com.privovik.common.analytics.implementations

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService
import android.app.Application
import javax.inject.Inject
import javax.inject.Named
import pv.h_2
import qv.c_2
import y60.b_2

class MixpanelAnalytics @Inject constructor(
    application: Application,
    @Named(value = "MIXPANEL_TOKEN") mixpanelKey: String
) : AnalyticsService {

    private val mixpanelApi = h_2.i(application, mixpanelKey)

    override fun reset() = mixpanelApi.n()

    override fun trackEvent(eventName: String, params: Map<String, Any>) =
        mixpanelApi.q(eventName, params)

    override fun trackScreen(screen: String, params: Map<String, Any>) =
        mixpanelApi.q("screen_view", params + ("screen_name" to screen))

    override fun setUserProperties(map: Map<String, String?>) {
        if (!mixpanelApi.j())
            // A NullPointerException here is logged and swallowed. The call below runs whether
            // this branch is skipped, succeeds or throws.
            try { mixpanelApi.m(b_2(map)) } catch (ignored: NullPointerException) {
                c_2.h("MixpanelAPI.API", "Can't have null keys in the properties of registerSuperPropertiesMap")
            }
        mixpanelApi.e_4.c(b_2(map))
    }

    override fun identify(userId: String) {
        mixpanelApi.k(userId, true)
    }

    override fun logEvent(event: AnalyticsEvent, params: Map<String, Any>) {
        mixpanelApi.q(event.toString(), params)
    }

}

/*
 * Forwards the shared analytics calls to the Firebase Analytics instance taken from
 * FirebaseServices, which is read only on first use and then kept. Event names pass through
 * toFirebaseEventName and parameter maps through toBundle before logging, and screens are logged
 * as a screen_view event that carries the screen name.
 */
package com.privovik.common.analytics.implementations

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService
import extensions.toBundle
import extensions.toFirebaseEventName
import firebase.FirebaseServices
import javax.inject.Inject

class FirebaseAnalytics @Inject constructor(firebaseServicesHolder: FirebaseServices) : AnalyticsService {

    /**
     * Deferring the read means that constructing this class does not touch
     * FirebaseServices.analytics, and every later call reuses the same instance.
     */
    private val firebaseLazy = lazy { firebaseServicesHolder.analytics }
    val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics get() = firebaseLazy.value

    override fun flush() {
        firebaseAnalytics.resetAnalyticsData()
    }

    override fun trackEvent(eventName: String, params: Map<String, Any>) {
        firebaseAnalytics.logEvent(eventName.toFirebaseEventName(), params.toBundle())
    }

    override fun trackScreen(screen: String, params: Map<String, Any>) {
        // If params already holds a screen_name key, screen replaces it, because the right-hand
        // pair wins in Map plus.
        firebaseAnalytics.logEvent(
            "screen_view",
            (params + ("screen_name" to screen)).toBundle()
        )
    }

    override fun setUserProperties(map: Map<String, String?>) {
        map.entries.forEach {
            firebaseAnalytics.setUserProperty(it.key, it.value)
        }
    }

    override fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun logEvent(event: AnalyticsEvent, params: Map<String, Any>) {
        firebaseAnalytics.logEvent(event.toString().toFirebaseEventName(), params.toBundle())
    }

}

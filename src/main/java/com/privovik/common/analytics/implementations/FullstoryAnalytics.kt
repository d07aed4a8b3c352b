/*
 * Maps the shared analytics and PII calls onto FullStory's static FS API, passing event names and
 * parameter maps through unchanged.
 */
package com.privovik.common.analytics.implementations

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService
import analytics3.PiiService
import com.fullstory.FS
import javax.inject.Inject

class FullstoryAnalytics @Inject constructor() : AnalyticsService, PiiService {

  override fun flush() {
    // Anonymizing detaches the user given to setUserId from the recording that follows.
    FS.anonymize()
  }

  override fun trackEvent(eventName: String, params: Map<String, Any>) {
    FS.event(eventName, params)
  }

  override fun trackScreen(screen: String, params: Map<String, Any>) {
    FS.event(
        "screen_view", params + ("screen_name" to screen)
    )
  }

  override fun setUserProperties(map: Map<String, String?>) {
    FS.setUserVars(map)
  }

  override fun setUserId(userId: String) {
    FS.identify(userId)
  }

  override fun logEvent(event: AnalyticsEvent, params: Map<String, Any>) {
    FS.event(event.toString(), params)
  }

  override fun setPiiProperties(map: Map<String, String?>) {
    // PII values take the same path as ordinary user properties, and FullStory receives both as
    // user variables.
    FS.setUserVars(map)
  }

}

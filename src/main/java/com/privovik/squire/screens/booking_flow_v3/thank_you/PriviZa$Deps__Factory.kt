/*
 * Toothpick factory that builds a new PriviZa.Deps by asking the scope for each constructor
 * argument by class. It resolves from the scope it is handed, and its annotation flags mark Deps
 * as unscoped and not singleton, so the scope can call createInstance again for each request.
 */
package com.privovik.squire.screens.booking_flow_v3.thank_you

import toothpick.Factory
import toothpick.Scope

class `PriviZa$Deps__Factory` : Factory<com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa.Deps> {
  override fun createInstance(scope: Scope): com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa.Deps {
    @Suppress("NAME_SHADOWING")
    val scope = getTargetScope(scope)
    return com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa.Deps(
        router = scope.getInstance(com.github.terrakok.cicerone.Router::class.java),
        inputs = scope.getInstance(com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa.InputChannel::class.java),
        parentListener = scope.getInstance(com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa.ParentListener::class.java),
        priviZaArgs = scope.getInstance(com.privovik.squire.screens.booking_flow_v3.thank_you.data.PriviZaArgs::class.java),
        calendarEventCreator = scope.getInstance(com.privovik.common.external.CalendarEventCreator::class.java),
        mapsNavigator = scope.getInstance(com.privovik.common.external.MapsNavigator::class.java),
        alertShowerInputs = scope.getInstance(com.privovik.alerts.AlertShower.AlertChannel::class.java),
        clipboardManager = scope.getInstance(android.content.ClipboardManager::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * These flags report no releasable, singleton or scope annotation, so nothing ties the Deps
   * instance to a particular scope.
   */
  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }
}

/*
 * Builds AppointmentList.Deps for Toothpick from the scope it receives, resolving the flow router,
 * appointments repository, error delegate, alert channel and parent listener; with no scope or
 * singleton flag set, every call creates a fresh Deps.
 */
package com.privovik.squire.screens.appointment_list

import toothpick.Factory
import toothpick.Scope

class `AppointmentList$Deps__Factory` :
        Factory<AppointmentList.Deps> {

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): AppointmentList.Deps {
    val targetScope = getTargetScope(scope)
    // The Router binding must be registered under the FlowNavigation name to match the qualifier
    // on the Deps parameter.
    val param1 = targetScope.getInstance(com.github.terrakok.cicerone.Router::class.java, "com.privovik.squire.utils.mvu.FlowNavigation")
    val param2 = targetScope.getInstance(com.privovik.squire.data.features.appointments.AppointmentsRepository::class.java)
    val param3 = targetScope.getInstance(com.privovik.squire.data.network.error.ErrorDelegate::class.java)
    val param4 = targetScope.getInstance(com.privovik.alerts.AlertShower.AlertChannel::class.java)
    val param5 = targetScope.getInstance(com.privovik.squire.screens.appointment_list.AppointmentList.ParentListener::class.java)
    // Arguments are positional, so reordering the Deps constructor parameters needs the same
    // change here.
    return AppointmentList.Deps(param1, param2, param3, param4, param5)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }
}

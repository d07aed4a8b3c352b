/*
 * Builds EditYourInfo.Deps for Toothpick by resolving each of its seven constructor dependencies
 * from the given scope. Lookups use the scope passed in unchanged, so every binding, including
 * args, router and the parent listener, must be reachable from that scope or its parents.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit

import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.data.EditYourInfoArgs
import toothpick.Factory
import toothpick.Scope
import com.github.terrakok.cicerone.Router

class `EditYourInfo$Deps__Factory` : Factory<EditYourInfo.Deps> {
  override fun createInstance(scope: Scope): EditYourInfo.Deps {
    val targetScope = getTargetScope(scope)
    return EditYourInfo.Deps(
      args = targetScope.getInstance(EditYourInfoArgs::class.java),
      router = targetScope.getInstance(Router::class.java),
      parentListener = targetScope.getInstance(EditYourInfo.ParentListener::class.java),
      customersRepository = targetScope.getInstance(CustomersRepository::class.java),
      alertShowerInputs = targetScope.getInstance(AlertShower.AlertChannel::class.java),
      errorDelegate = targetScope.getInstance(ErrorDelegate::class.java),
      otpFlowResultInput = targetScope.getInstance(BookingConfirmFlow.OtpFlowResultInput::class.java))
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * All five annotation flags return false, so the factory declares no scope, singleton or
   * releasable binding for Deps.
   */
  override fun hasReleasableAnnotation(): Boolean = false

  override fun hasProvidesReleasableAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonAnnotation(): Boolean = false

  override fun hasSingletonAnnotation(): Boolean = false
}

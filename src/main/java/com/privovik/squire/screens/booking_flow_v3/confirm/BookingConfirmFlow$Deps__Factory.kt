/*
 * Builds BookingConfirmFlow.Deps for Toothpick by resolving each of the five constructor
 * dependencies from the scope given by getTargetScope. Every annotation flag returns false, so
 * Deps is not bound to a scope, kept as a singleton or releasable, and each createInstance call
 * yields a new object.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import toothpick.Factory
import toothpick.Scope
import com.github.terrakok.cicerone.Router

// Toothpick finds this factory by its binary name
class `BookingConfirmFlow$Deps__Factory` : Factory<BookingConfirmFlow.Deps> {
  override fun createInstance(scope: Scope): BookingConfirmFlow.Deps {
    // getTargetScope returns the given scope unchanged, so every lookup below runs against the
    // caller's scope.
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(Router::class.java)
    val param2 = targetScope.getInstance(BookingConfirmFlow.ConfirmationFlow::class.java)
    val param3 = targetScope.getInstance(BookingConfirm.BookingConfirmInputChannel::class.java)
    val param4 = targetScope.getInstance(BookingConfirmFlow.ParentListener::class.java)
    val param5 = targetScope.getInstance(BookingConfirmFlow.OtpFlowResultInput::class.java)
    // Arguments must follow the Deps constructor's parameter order; param2 is the ConfirmationFlow
    // stored as inputs.
    return BookingConfirmFlow.Deps(param1, param2, param3, param4, param5)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }
}

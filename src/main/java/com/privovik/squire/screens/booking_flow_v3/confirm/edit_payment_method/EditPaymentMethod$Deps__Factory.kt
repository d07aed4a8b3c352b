/*
 * Builds EditPaymentMethod.Deps for the Toothpick injector by resolving the screen arguments, a
 * Cicerone Router and the parent listener from the given scope. Every annotation check returns
 * false, and the target scope is the requesting scope itself, so the factory marks Deps as neither
 * a singleton nor releasable.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method

import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.data.EditPaymentMethodArgs

import com.github.terrakok.cicerone.Router

import toothpick.Factory
import toothpick.Scope

/**
 * Factory for creating [com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod.Deps]
 * instances.
 */
class `EditPaymentMethod$Deps__Factory` : Factory<EditPaymentMethod.Deps> {
  override fun createInstance(scope: Scope): EditPaymentMethod.Deps {
    val targetScope = getTargetScope(scope)
    // The three lookups follow the order of the Deps constructor parameters. Any of these types
    // that the scope cannot supply stops the construction.
    return EditPaymentMethod.Deps(targetScope.getInstance(EditPaymentMethodArgs::class.java), targetScope.getInstance(Router::class.java), targetScope.getInstance(EditPaymentMethod.ParentListener::class.java))
  }

  /**
   * Resolves dependencies in the scope that asked for Deps, not in a parent scope.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesReleasableAnnotation(): Boolean = false

  override fun hasReleasableAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonAnnotation(): Boolean = false

  override fun hasSingletonAnnotation(): Boolean = false
}

/*
 * Toothpick factory that builds OtpFlow.Deps by fetching OtpFlowArgs, a Router and the
 * ParentListener from the scope it is given.
 */
package com.privovik.squire.screens.otp

import com.privovik.squire.screens.otp.data.OtpFlowArgs
import com.github.terrakok.cicerone.Router
import toothpick.Factory
import toothpick.Scope

public class `OtpFlow$Deps__Factory` : Factory<OtpFlow.Deps> {
  public override fun createInstance(scope: Scope): OtpFlow.Deps {
    val targetScope = getTargetScope(scope)
    return OtpFlow.Deps(
      args = targetScope.getInstance(OtpFlowArgs::class.java),
      router = targetScope.getInstance(Router::class.java),
      parentListener = targetScope.getInstance(OtpFlow.ParentListener::class.java)
    )
  }

  /**
   * Lookups run in the caller's scope, so each dependency must be bound there or in a parent
   * scope.
   */
  public override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Every annotation check returns false, so Toothpick treats Deps as unscoped and creates a new
   * instance on each request.
   */
  public override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  public override fun hasSingletonAnnotation(): Boolean {
    return false
  }

  public override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }

  public override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  public override fun hasScopeAnnotation(): Boolean {
    return false
  }
}

/*
 * Builds Splash.Deps for Toothpick by resolving the state machine, version info and update manager
 * from the given scope and passing them to the constructor.
 */
package com.privovik.splash

import com.google.android.play.core.appupdate.AppUpdateManager
import app.ui.delegates.Versioned
import app.splash2.SplashStateMachine
import toothpick.Factory
import toothpick.Scope

public class `Splash$Deps__Factory` : Factory<Splash.Deps> {
  override public fun hasReleasableAnnotation(): Boolean = false

  override public fun hasScopeAnnotation(): Boolean = false

  override public fun hasSingletonAnnotation(): Boolean = false

  override public fun hasProvidesSingletonAnnotation(): Boolean = false

  override public fun hasProvidesReleasableAnnotation(): Boolean = false

  /**
   * Returns the scope it is given, and every annotation flag above is false, so a fresh Deps is
   * built from the caller's scope on each request.
   */
  override public fun getTargetScope(scope: Scope): Scope = scope

  override public fun createInstance(scope: Scope): Splash.Deps {
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(SplashStateMachine::class.java)
    val param2 = targetScope.getInstance(Versioned::class.java)
    val param3 = targetScope.getInstance(AppUpdateManager::class.java)

    return Splash.Deps(
      splashController = param1,
      appVersion = param2,
      appUpdateManager = param3,
    )
  }
}

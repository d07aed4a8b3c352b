/*
 * Builds EnvironmentSwitcher.Deps for Toothpick by resolving its four collaborators from the scope
 * it is handed and passing them to the constructor in declaration order. The Listener it resolves
 * is the one the fragment binds in its own module. All five annotation flags are false, so the
 * factory is treated as unscoped and each createInstance call builds a new Deps rather than
 * reusing a cached one.
 */
package com.privovik.splash.environment_switcher

import android.app.Application
import com.privovik.common.data.environment.EnvironmentProvider
import app.splash2.SplashStateMachine
import toothpick.Factory
import toothpick.Scope

class `EnvironmentSwitcher$Deps__Factory` : Factory<EnvironmentSwitcher.Deps> {
  override fun createInstance(scope: Scope): EnvironmentSwitcher.Deps {
    @Suppress("UnnecessaryVariable")
    val targetScope = getTargetScope(scope)
    // Each lookup is done in the same target scope, so every collaborator must be bound there or
    // in one of its parents.
    val environmentProvider = targetScope.getInstance(EnvironmentProvider::class.java)
    val parentListener = targetScope.getInstance(EnvironmentSwitcher.Listener::class.java)
    val application = targetScope.getInstance(Application::class.java)
    val splashController = targetScope.getInstance(SplashStateMachine::class.java)

    return EnvironmentSwitcher.Deps(
      environmentProvider,
      parentListener,
      application,
      splashController
    )
  }

  /**
   * No scope is chosen here: resolution happens in whatever scope asks for Deps.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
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

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }
}

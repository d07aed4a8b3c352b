/*
 * Provides Toothpick with MapsNavigator instances, each built around the ActivityWatcher resolved
 * from the target scope. The flag methods all return false, so the navigator has no declared
 * singleton, releasable or scope lifetime.
 */
package com.privovik.common.external;

import app.lifecycle.ActivityWatcher;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class MapsNavigator__Factory implements Factory<MapsNavigator> {
  @Override
  public MapsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ActivityWatcher activityWatcher = targetScope.getInstance(ActivityWatcher.class);
    return new MapsNavigator(activityWatcher);
  }

  // Returns the given scope as is, so the ActivityWatcher comes from the requesting scope.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

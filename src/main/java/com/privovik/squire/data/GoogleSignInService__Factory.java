/*
 * Creates a GoogleSignInService whose only dependency, the ActivityWatcher, is fetched from the
 * requesting scope. All annotation flags are false and the target scope is the scope passed in, so
 * each call yields a new, unscoped instance.
 */
package com.privovik.squire.data;

import app.lifecycle.ActivityWatcher;

import toothpick.Factory;
import toothpick.Scope;

public final class GoogleSignInService__Factory implements Factory<com.privovik.squire.data.GoogleSignInService> {
  @Override
  public GoogleSignInService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved again on every call, so each service gets whatever ActivityWatcher the scope binds
    // at that moment.
    ActivityWatcher activityWatcher = targetScope.getInstance(ActivityWatcher.class);
    return new GoogleSignInService(activityWatcher);
  }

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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

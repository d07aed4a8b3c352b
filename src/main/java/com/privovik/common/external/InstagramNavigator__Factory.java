/*
 * Builds an InstagramNavigator for Toothpick from two dependencies taken from the target scope: an
 * ActivityWatcher and the Android Application. They are passed in that order, matching the
 * constructor's parameters. All flag methods return false, so no singleton, releasable or scope
 * lifetime is declared.
 */
package com.privovik.common.external;

import android.app.Application;

import app.lifecycle.ActivityWatcher;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class InstagramNavigator__Factory implements Factory<InstagramNavigator> {
  @Override
  public InstagramNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ActivityWatcher activityWatcher = targetScope.getInstance(ActivityWatcher.class);
    // The Application must be bound in this scope or one of its parents for the lookup to succeed.
    Application application = targetScope.getInstance(Application.class);
    return new InstagramNavigator(activityWatcher, application);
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

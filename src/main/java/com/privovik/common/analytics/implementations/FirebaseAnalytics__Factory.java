/*
 * Toothpick factory that builds a new FirebaseAnalytics on every request, passing in the
 * FirebaseServices binding resolved from the requesting scope.
 */
package com.privovik.common.analytics.implementations;

import firebase.FirebaseServices;

import toothpick.Factory;
import toothpick.Scope;

public final class FirebaseAnalytics__Factory implements Factory<FirebaseAnalytics> {

  @Override public FirebaseAnalytics createInstance(Scope scope) {
    // The target scope is the caller's own scope, so the dependency resolves there or in its
    // parents.
    Scope toothpickTargetScope = getTargetScope(scope);
    FirebaseServices toothpickParam0 = toothpickTargetScope.getInstance(FirebaseServices.class);
    FirebaseAnalytics firebaseAnalytics = new FirebaseAnalytics(toothpickParam0);
    return firebaseAnalytics;
  }

  /**
   * All these flags are false, so Toothpick caches nothing and each injection gets a fresh
   * instance.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}

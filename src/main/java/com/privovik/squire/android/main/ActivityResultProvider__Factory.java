/*
 * A Toothpick factory that calls the no-argument constructor of ActivityResultProvider in whatever
 * scope asks. It reports no scope, singleton or releasable annotation, so the target scope is
 * simply the one passed in.
 */
package com.privovik.squire.android.main;

import toothpick.Factory;
import toothpick.Scope;

/** Used to create instances of com.privovik.squire.android.main.ActivityResultProvider. */
public final class ActivityResultProvider__Factory implements Factory<ActivityResultProvider> {
  @Override public ActivityResultProvider createInstance(Scope scope) {
    return new ActivityResultProvider();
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * createInstance calls the no-argument constructor on each call. The factory reports no scope,
 * singleton or releasable annotation, so its target scope is simply the one passed in.
 */
package com.privovik.squire.data.force_update;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for AndroidAppVersion, which needs nothing from the scope.
 */
public final class AndroidAppVersion__Factory implements Factory<AndroidAppVersion> {
  @Override
  public AndroidAppVersion createInstance(Scope scope) {
    return new AndroidAppVersion();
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

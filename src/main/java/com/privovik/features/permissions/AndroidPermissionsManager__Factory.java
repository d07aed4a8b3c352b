/*
 * Toothpick factory that builds an AndroidPermissionsManager from the ActivityWatcher and
 * SharedPreferences bound in the scope it is called with. Every annotation query returns false, so
 * the factory asks for no scoping, singleton or releasable handling. Any such handling must come
 * from how the binding is set up.
 */
package com.privovik.features.permissions;

import android.content.SharedPreferences;

import app.lifecycle.ActivityWatcher;

import toothpick.Factory;
import toothpick.Scope;

/** Used to create instances of com.privovik.features.permissions.AndroidPermissionsManager. */
public final class AndroidPermissionsManager__Factory implements Factory<AndroidPermissionsManager> {
  @Override public AndroidPermissionsManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ActivityWatcher activityWatcher = targetScope.getInstance(ActivityWatcher.class);
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class);
    return new AndroidPermissionsManager(activityWatcher, sharedPreferences);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the scope unchanged, so dependencies resolve from the scope that requested the
    // instance.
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

/*
 * Builds SharedPreferencesAuthTokenStorage for Toothpick from the SharedPreferences instance bound
 * in the scope it is given.
 */
package com.privovik.squire.data.network.di.providers;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SharedPreferencesAuthTokenStorage__Factory implements Factory<SharedPreferencesAuthTokenStorage> {
  @SuppressWarnings("unchecked")
  @Override
  public SharedPreferencesAuthTokenStorage createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    // The preferences are looked up by type with no name, so the storage works on whichever
    // unnamed SharedPreferences the scope binds; giving tokens their own preferences file would
    // need a named binding here.
    SharedPreferences preferences = (SharedPreferences) parentScope.getInstance(android.content.SharedPreferences.class);
    return new SharedPreferencesAuthTokenStorage(preferences);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

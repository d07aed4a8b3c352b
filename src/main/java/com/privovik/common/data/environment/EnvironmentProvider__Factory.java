package com.privovik.common.data.environment;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds an EnvironmentProvider from the default environment name, bound under EnvironmentKey, and the app's preferences.
 */
public final class EnvironmentProvider__Factory implements Factory<EnvironmentProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public EnvironmentProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    java.lang.String defaultEnvironmentKey = (java.lang.String) parentScope.getInstance(java.lang.String.class, "com.privovik.common.data.environment.EnvironmentKey");
    android.content.SharedPreferences sharedPreferences = (android.content.SharedPreferences) parentScope.getInstance(android.content.SharedPreferences.class);
    return new EnvironmentProvider(defaultEnvironmentKey, sharedPreferences);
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

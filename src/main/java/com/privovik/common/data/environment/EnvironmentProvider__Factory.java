package com.privovik.common.data.environment;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class EnvironmentProvider__Factory implements Factory<EnvironmentProvider> {
  @Override
  public EnvironmentProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    String defaultEnvironmentKey = targetScope.getInstance(String.class, "com.privovik.common.data.environment.EnvironmentKey");
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class);
    return new EnvironmentProvider(defaultEnvironmentKey, sharedPreferences);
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

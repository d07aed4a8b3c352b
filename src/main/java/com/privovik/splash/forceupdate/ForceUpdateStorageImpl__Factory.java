package com.privovik.splash.forceupdate;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class ForceUpdateStorageImpl__Factory implements Factory<ForceUpdateStorageImpl> {
  @Override
  public ForceUpdateStorageImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SharedPreferences prefs = targetScope.getInstance(SharedPreferences.class);
    return new ForceUpdateStorageImpl(prefs);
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

package com.privovik.common.remoteconfig.di;

import firebase.FirebaseServices;
import java.util.Map;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class FirebaseRemoteConfigProviderProvider__Factory implements Factory<FirebaseRemoteConfigProviderProvider> {
  @Override
  public FirebaseRemoteConfigProviderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FirebaseServices firebaseServices = targetScope.getInstance(FirebaseServices.class);
    Map map = targetScope.getInstance(Map.class, "com.privovik.common.remoteconfig.di.FirebaseRemoteConfigDefaults");
    return new FirebaseRemoteConfigProviderProvider(firebaseServices, map);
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

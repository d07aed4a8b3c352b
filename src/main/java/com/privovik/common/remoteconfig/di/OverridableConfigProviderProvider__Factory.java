package com.privovik.common.remoteconfig.di;

import android.app.Application;
import remoteconfig.FirebaseRemoteConfigProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class OverridableConfigProviderProvider__Factory implements Factory<OverridableConfigProviderProvider> {
  @Override
  public OverridableConfigProviderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FirebaseRemoteConfigProvider firebaseRemoteConfigProvider = targetScope.getInstance(FirebaseRemoteConfigProvider.class);
    Application application = targetScope.getInstance(Application.class);
    return new OverridableConfigProviderProvider(firebaseRemoteConfigProvider, application);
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

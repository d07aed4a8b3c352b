package com.privovik.common.remoteconfig.di;

import remoteconfig.DebugDataSource;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class ConfigProviderProvider__Factory implements Factory<ConfigProviderProvider> {
  @Override
  public ConfigProviderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DebugDataSource debugDataSource = targetScope.getInstance(DebugDataSource.class);
    return new ConfigProviderProvider(debugDataSource);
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

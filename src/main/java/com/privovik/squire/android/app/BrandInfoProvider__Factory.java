package com.privovik.squire.android.app;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a BrandInfoProvider from the bound Application, the app's preferences and an EnvironmentProvider.
 */
public final class BrandInfoProvider__Factory implements Factory<BrandInfoProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public BrandInfoProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    android.app.Application application = (android.app.Application) parentScope.getInstance(android.app.Application.class);
    android.content.SharedPreferences sharedPreferences = (android.content.SharedPreferences) parentScope.getInstance(android.content.SharedPreferences.class);
    com.privovik.common.data.environment.EnvironmentProvider environmentProvider = (com.privovik.common.data.environment.EnvironmentProvider) parentScope.getInstance(com.privovik.common.data.environment.EnvironmentProvider.class);
    return new BrandInfoProvider(application, sharedPreferences, environmentProvider);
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

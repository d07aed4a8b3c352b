/*
 * Creates SegmentKeyProvider for Toothpick from the Application instance and the environment
 * config, both resolved from the scope passed in.
 */
package com.privovik.squire.data.logging;

import android.app.Application;

import app.config.EnvironmentConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class SegmentKeyProvider__Factory implements Factory<SegmentKeyProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public SegmentKeyProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    // The Application is requested by its own class, unlike HttpClientProvider's factory, which
    // asks for Context, so the scope needs an Application binding specifically.
    Application context = (Application) parentScope.getInstance(android.app.Application.class);
    EnvironmentConfig environmentConfig = (EnvironmentConfig) parentScope.getInstance(app.config.EnvironmentConfig.class);
    // The constructor takes the context first, then the config.
    return new SegmentKeyProvider(context, environmentConfig);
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

/*
 * Builds a StripeKeyProvider for Toothpick by pulling the Application and EnvironmentConfig from
 * the requesting scope; every flag method returns false, so no caching or scope pinning is
 * requested for this type.
 */
package com.privovik.squire.data.stripe;

import android.app.Application;

import app.config.EnvironmentConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class StripeKeyProvider__Factory implements Factory<StripeKeyProvider> {
  @Override
  public StripeKeyProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are passed in constructor order, so adding or reordering constructor parameters
    // must be mirrored here.
    return new StripeKeyProvider(
        targetScope.getInstance(Application.class),
        targetScope.getInstance(EnvironmentConfig.class)
    );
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

/*
 * Builds a MaintenanceInterceptor for Toothpick from a TextHolder and an ErrorDelegate, both
 * resolved from the target scope and passed in constructor order. All flag methods return false,
 * so the factory declares no singleton, releasable or scope lifetime for the interceptor.
 */
package com.privovik.common.network.interceptors;

import app.auth.TextHolder;

import com.privovik.squire.data.network.error.ErrorDelegate;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class MaintenanceInterceptor__Factory implements Factory<MaintenanceInterceptor> {
  @Override
  public MaintenanceInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TextHolder textHolder = targetScope.getInstance(TextHolder.class);
    // The ErrorDelegate must be reachable from this scope even though it belongs to a different
    // package.
    ErrorDelegate errorDelegate = targetScope.getInstance(ErrorDelegate.class);
    return new MaintenanceInterceptor(textHolder, errorDelegate);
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

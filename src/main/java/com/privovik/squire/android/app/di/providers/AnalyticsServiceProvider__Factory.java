/*
 * Toothpick factory that builds an AnalyticsServiceProvider from the AnalyticsAndPiiService bound
 * in the scope it is called with. Every annotation query returns false, so any caching of the
 * result depends on the binding rather than on this factory.
 */
package com.privovik.squire.android.app.di.providers;

import analytics3.AnalyticsAndPiiService;

import toothpick.Factory;
import toothpick.Scope;

/** Used to create instances of com.privovik.squire.android.app.di.providers.AnalyticsServiceProvider. */
public final class AnalyticsServiceProvider__Factory implements Factory<AnalyticsServiceProvider> {
  @Override public AnalyticsServiceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AnalyticsAndPiiService analyticsAndPiiService = targetScope.getInstance(AnalyticsAndPiiService.class);
    return new AnalyticsServiceProvider(analyticsAndPiiService);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the scope unchanged, so the service resolves from the scope that requested the
    // provider.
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

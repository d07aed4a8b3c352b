/*
 * Lets the Toothpick injector build DeepLinksAnalytics around the AnalyticsService bound in the
 * requesting scope.
 */
package com.privovik.squire.utils;

import analytics3.AnalyticsService;

import toothpick.Factory;
import toothpick.Scope;

public final class DeepLinksAnalytics__Factory implements Factory<DeepLinksAnalytics> {
  @Override public DeepLinksAnalytics createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The service is resolved through the target scope, which is the requesting scope itself, so a
    // binding in that scope or in any of its parent scopes can satisfy it.
    AnalyticsService arg0 = targetScope.getInstance(AnalyticsService.class);
    return new DeepLinksAnalytics(arg0);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

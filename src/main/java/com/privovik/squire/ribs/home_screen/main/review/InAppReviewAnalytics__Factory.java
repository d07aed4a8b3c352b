/*
 * Builds InAppReviewAnalytics for Toothpick by fetching an AnalyticsService from the caller's
 * scope and handing it to the constructor.
 */
package com.privovik.squire.ribs.home_screen.main.review;

import analytics3.AnalyticsService;

import toothpick.Factory;
import toothpick.Scope;

public final class InAppReviewAnalytics__Factory implements Factory<InAppReviewAnalytics> {
  @Override
  public InAppReviewAnalytics createInstance(Scope scope) {
    // The target scope is the caller's own scope, so AnalyticsService must be bound there or in a
    // parent. All annotation flags below are false, so no caching is requested for the result.
    Scope targetScope = getTargetScope(scope);
    AnalyticsService analytics = targetScope.getInstance(AnalyticsService.class);
    InAppReviewAnalytics inAppReviewAnalytics = new InAppReviewAnalytics(analytics);
    return inAppReviewAnalytics;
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

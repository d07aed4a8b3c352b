/*
 * Toothpick factory that builds an AnalyticsAggregatorServiceProvider. It pulls six unqualified
 * dependencies from the scope it is given: Firebase services, the environment config, and the
 * Segment, Firebase, Logcat and Fullstory analytics implementations. It passes them to the
 * constructor in that order. Every annotation query returns false, so the factory itself requests
 * no scoping or singleton handling.
 */
package com.privovik.squire.android.app.di.providers;

import com.privovik.common.analytics.implementations.FirebaseAnalytics;
import com.privovik.common.analytics.implementations.FullstoryAnalytics;
import com.privovik.common.analytics.implementations.LogcatAnalytics;
import com.privovik.common.analytics.implementations.SegmentAnalytics;

import app.config.EnvironmentConfig;

import firebase.FirebaseServices;

import toothpick.Factory;
import toothpick.Scope;

/** Used to create instances of com.privovik.squire.android.app.di.providers.AnalyticsAggregatorServiceProvider. */
public final class AnalyticsAggregatorServiceProvider__Factory implements Factory<AnalyticsAggregatorServiceProvider> {
  @Override public AnalyticsAggregatorServiceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The order of these lookups does not affect the result, but the argument order in the
    // constructor call below has to match the constructor's parameter list.
    FirebaseServices firebaseServices = targetScope.getInstance(FirebaseServices.class);
    EnvironmentConfig environmentConfig = targetScope.getInstance(EnvironmentConfig.class);
    SegmentAnalytics segmentAnalytics = targetScope.getInstance(SegmentAnalytics.class);
    FirebaseAnalytics firebaseAnalytics = targetScope.getInstance(FirebaseAnalytics.class);
    LogcatAnalytics logcatAnalytics = targetScope.getInstance(LogcatAnalytics.class);
    FullstoryAnalytics fullstoryAnalytics = targetScope.getInstance(FullstoryAnalytics.class);
    return new AnalyticsAggregatorServiceProvider(firebaseServices, environmentConfig, segmentAnalytics, firebaseAnalytics, logcatAnalytics, fullstoryAnalytics);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the scope unchanged, so all six dependencies resolve from the requesting scope.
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

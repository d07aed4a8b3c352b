/*
 * Creates a GooglePlayReferrerService from the Application, the analytics service and shared
 * preferences found in the requesting scope. No annotation flag is set and getTargetScope hands
 * back the same scope, so a fresh service is built on every call and the factory holds nothing
 * afterwards.
 */
package com.privovik.squire.data;

import android.app.Application;
import android.content.SharedPreferences;

import analytics3.AnalyticsService;

import toothpick.Factory;
import toothpick.Scope;

public final class GooglePlayReferrerService__Factory implements Factory<GooglePlayReferrerService> {
  @Override
  public GooglePlayReferrerService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Although the local is named context, it is resolved as the Application binding specifically.
    Application context = targetScope.getInstance(Application.class);
    AnalyticsService analyticsService = targetScope.getInstance(AnalyticsService.class);
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class);
    return new GooglePlayReferrerService(context, analyticsService, preferences);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

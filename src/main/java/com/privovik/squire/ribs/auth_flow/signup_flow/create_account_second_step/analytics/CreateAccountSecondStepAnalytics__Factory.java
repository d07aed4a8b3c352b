/*
 * Creates CreateAccountSecondStepAnalytics for Toothpick from a qualifier-named String and the
 * AnalyticsService found in the requesting scope.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAccountSecondStepAnalytics__Factory implements Factory<CreateAccountSecondStepAnalytics> {
  @Override
  public CreateAccountSecondStepAnalytics createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups run on each createInstance call, so every instance built here gets whatever the
    // scope binds at that moment.
    return new CreateAccountSecondStepAnalytics(targetScope.getInstance(java.lang.String.class, "com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName"), targetScope.getInstance(analytics3.AnalyticsService.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means dependencies are resolved from the scope that made
    // the request, not a different one.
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

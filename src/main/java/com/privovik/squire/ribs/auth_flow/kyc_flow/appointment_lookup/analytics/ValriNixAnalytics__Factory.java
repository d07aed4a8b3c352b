/*
 * Builds ValriNixAnalytics for Toothpick from a named flow-name String and the AnalyticsService in
 * the requesting scope, returning a fresh object on each call.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.analytics;

import analytics3.AnalyticsService;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ValriNixAnalytics; its flow name uses the same create_account
 * FlowName qualifier as the other analytics factories.
 */
public final class ValriNixAnalytics__Factory implements Factory<ValriNixAnalytics> {
  @Override
  public ValriNixAnalytics createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments go in constructor order: first the String bound under the FlowName qualifier, then
    // the analytics service; a plain unnamed String binding would not satisfy the first lookup.
    return new ValriNixAnalytics(
        targetScope.getInstance(java.lang.String.class, "com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName"),
        targetScope.getInstance(AnalyticsService.class)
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

  /**
   * False means the instance is not tied to any scope annotation.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

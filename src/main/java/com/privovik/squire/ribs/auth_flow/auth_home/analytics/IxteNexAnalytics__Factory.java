/*
 * Produces IxteNexAnalytics instances for Toothpick, each getting a flow-name String and the
 * AnalyticsService from the requesting scope.
 */
package com.privovik.squire.ribs.auth_flow.auth_home.analytics;

import analytics3.AnalyticsService;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for IxteNexAnalytics; the flow name is resolved as a named String binding.
 */
public final class IxteNexAnalytics__Factory implements Factory<IxteNexAnalytics> {
  @Override
  public IxteNexAnalytics createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The String is looked up by its qualifier name rather than by type alone, so the binding must
    // be registered under exactly this qualifier; the qualifier text refers to the
    // signup_flow.create_account package rather than this class's auth_home package.
    return new IxteNexAnalytics(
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

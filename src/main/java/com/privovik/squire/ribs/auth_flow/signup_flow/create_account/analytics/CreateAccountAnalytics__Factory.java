/*
 * Supplies CreateAccountAnalytics instances to Toothpick, reading a named String and the
 * AnalyticsService from the scope it is asked in.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAccountAnalytics__Factory implements Factory<CreateAccountAnalytics> {
  @Override
  public CreateAccountAnalytics createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The String is resolved under the FlowName qualifier, the same name the other analytics
    // factories use, so all of them get the same flow name from a given scope.
    return new CreateAccountAnalytics(targetScope.getInstance(java.lang.String.class, "com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName"), targetScope.getInstance(analytics3.AnalyticsService.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means the instance is built from the scope that asked for it.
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

/*
 * Builds a SignInEmailAnalytics for Toothpick by pulling its two constructor arguments out of the
 * scope that asks for it. Every flag method returns false, so this factory declares no singleton,
 * releasable or scope annotation, and getTargetScope keeps the requesting scope.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class SignInEmailAnalytics__Factory implements Factory<SignInEmailAnalytics> {
  @Override
  public SignInEmailAnalytics createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The String is looked up by its qualifier name, so a binding must be registered under exactly
    // that name.
    return new SignInEmailAnalytics(targetScope.getInstance(java.lang.String.class, "com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName"), targetScope.getInstance(analytics3.AnalyticsService.class));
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

/*
 * Creates SignInPhoneAnalytics for Toothpick, injecting a flow-name String selected by the
 * create_account FlowName qualifier and the AnalyticsService from the requesting scope.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.analytics;

import analytics3.AnalyticsService;

import toothpick.Factory;
import toothpick.Scope;

public final class SignInPhoneAnalytics__Factory implements Factory<SignInPhoneAnalytics> {
  @Override
  public SignInPhoneAnalytics createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups go through the same scope; the String comes from the binding registered under
    // that qualifier, so this object receives whichever value that binding holds when it is
    // created.
    return new SignInPhoneAnalytics(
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

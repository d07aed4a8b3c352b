/*
 * Toothpick factory that creates a new MixpanelAnalytics on each request. It resolves the
 * Application and a String from the requesting scope.
 */
package com.privovik.common.analytics.implementations;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class MixpanelAnalytics__Factory implements Factory<MixpanelAnalytics> {

  @Override public MixpanelAnalytics createInstance(Scope scope) {
    Scope toothpickTargetScope = getTargetScope(scope);
    Application toothpickParam0 = toothpickTargetScope.getInstance(Application.class);
    // Plain Strings are resolved by name, so the key must be bound under exactly the name
    // MixpanelKey.
    String toothpickParam1 = toothpickTargetScope.getInstance(java.lang.String.class,"MixpanelKey");
    MixpanelAnalytics mixpanelAnalytics = new MixpanelAnalytics(toothpickParam0,toothpickParam1);
    return mixpanelAnalytics;
  }

  /**
   * Every annotation flag is false, so no singleton or releasable caching applies and each
   * injection builds a new object.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}

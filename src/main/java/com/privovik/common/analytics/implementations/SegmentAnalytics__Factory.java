/*
 * Toothpick factory that creates a new SegmentAnalytics on each request. It resolves the
 * Application and a String from the requesting scope.
 */
package com.privovik.common.analytics.implementations;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SegmentAnalytics__Factory implements Factory<SegmentAnalytics> {

  @Override public SegmentAnalytics createInstance(Scope scope) {
    Scope toothpickTargetScope = getTargetScope(scope);
    Application toothpickParam0 = toothpickTargetScope.getInstance(Application.class);
    // The key is a plain String, so the binding is told apart only by the name SegmentKey.
    String toothpickParam1 = toothpickTargetScope.getInstance(java.lang.String.class,"SegmentKey");
    SegmentAnalytics segmentAnalytics = new SegmentAnalytics(toothpickParam0,toothpickParam1);
    return segmentAnalytics;
  }

  /**
   * With every flag false, Toothpick treats the result as unscoped and calls createInstance again
   * for each injection.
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

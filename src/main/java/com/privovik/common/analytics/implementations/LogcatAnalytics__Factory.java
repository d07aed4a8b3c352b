/*
 * Toothpick factory for LogcatAnalytics: createInstance calls the no-argument constructor on each
 * call, and the target scope is the scope passed in. Every annotation flag returns false, so the
 * class counts as neither scoped, singleton nor releasable.
 */
package com.privovik.common.analytics.implementations;

import toothpick.Factory;
import toothpick.Scope;

/** Used to create instances of com.privovik.common.analytics.implementations.LogcatAnalytics. */
public final class LogcatAnalytics__Factory implements Factory<LogcatAnalytics> {
  @Override public LogcatAnalytics createInstance(Scope scope) {
    return new LogcatAnalytics();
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

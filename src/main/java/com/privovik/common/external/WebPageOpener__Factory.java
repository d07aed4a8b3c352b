/*
 * Builds a WebPageOpener for Toothpick from the ActivityWatcher in the target scope. Every
 * annotation flag returns false, so no singleton, releasable or scope lifetime is declared for the
 * opener.
 */
package com.privovik.common.external;

import app.lifecycle.ActivityWatcher;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class WebPageOpener__Factory implements Factory<WebPageOpener> {
  @Override
  public WebPageOpener createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ActivityWatcher activityWatcher = targetScope.getInstance(ActivityWatcher.class);
    return new WebPageOpener(activityWatcher);
  }

  // No scope annotation applies, so the requesting scope is the target.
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

/*
 * Builds an EmailCreator for Toothpick from the ActivityWatcher held by the target scope. Every
 * flag method returns false, so the factory declares no singleton, releasable or scope lifetime
 * for the result.
 */
package com.privovik.common.external;

import app.lifecycle.ActivityWatcher;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class EmailCreator__Factory implements Factory<EmailCreator> {
  @Override
  public EmailCreator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ActivityWatcher activityWatcher = targetScope.getInstance(ActivityWatcher.class);
    return new EmailCreator(activityWatcher);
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

/*
 * Supplies Toothpick with CalendarEventCreator instances, each built around the ActivityWatcher
 * found in the target scope. The flag methods all answer false, so no singleton, releasable or
 * scope rule is declared and the creator lives wherever it was requested.
 */
package com.privovik.common.external;

import app.lifecycle.ActivityWatcher;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class CalendarEventCreator__Factory implements Factory<CalendarEventCreator> {
  @Override
  public CalendarEventCreator createInstance(Scope scope) {
    // The lookup goes through getTargetScope, which here is the scope passed in.
    Scope targetScope = getTargetScope(scope);
    ActivityWatcher activityWatcher = targetScope.getInstance(ActivityWatcher.class);
    return new CalendarEventCreator(activityWatcher);
  }

  // The target scope is the caller's own, since the creator carries no scope annotation.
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

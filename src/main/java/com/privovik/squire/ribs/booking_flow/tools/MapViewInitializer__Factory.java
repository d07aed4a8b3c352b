/*
 * Creates a MapViewInitializer by fetching an ActivityWatcher from the supplied Toothpick scope
 * and passing it to the constructor. The scope is used as given and all flag methods return false,
 * so this factory marks no scoping, singleton or releasable behaviour.
 */
package com.privovik.squire.ribs.booking_flow.tools;

import app.lifecycle.ActivityWatcher;

/** Factory for {@link MapViewInitializer}. */
public final class MapViewInitializer__Factory implements toothpick.Factory<MapViewInitializer> {
  public MapViewInitializer createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    ActivityWatcher parameter1 = targetScope.getInstance(app.lifecycle.ActivityWatcher.class);
    return new MapViewInitializer(parameter1
    );
  }

  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}

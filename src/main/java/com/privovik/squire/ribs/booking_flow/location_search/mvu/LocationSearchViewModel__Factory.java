/*
 * Creates a LocationSearchViewModel by resolving MvuLocationSearch.Deps from the given Toothpick
 * scope and passing it to the constructor; the scope is used as is, and every flag method returns
 * false, so no scoping, singleton or releasable marking comes from here.
 */
package com.privovik.squire.ribs.booking_flow.location_search.mvu;

/** Factory for {@link LocationSearchViewModel}. */
public final class LocationSearchViewModel__Factory implements toothpick.Factory<LocationSearchViewModel> {
  public LocationSearchViewModel createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    MvuLocationSearch.Deps parameter1 = targetScope.getInstance(MvuLocationSearch.Deps.class);
    return new LocationSearchViewModel(parameter1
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

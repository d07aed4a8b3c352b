/*
 * Creates a LocationSearchFragment in two steps: the no-argument constructor builds it, then the
 * member injector fills its injected fields from the same scope before the fragment is returned.
 * All flag methods return false, so this factory declares no scoping, singleton or releasable
 * behaviour.
 */
package com.privovik.squire.ribs.booking_flow.location_search.mvu;

/** Factory for {@link LocationSearchFragment}. */
public final class LocationSearchFragment__Factory implements toothpick.Factory<LocationSearchFragment> {
  public LocationSearchFragment createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    LocationSearchFragment locationSearchFragment = new LocationSearchFragment(
    );
    // Injection runs before the return, so callers never receive the fragment with its injected
    // fields unset.
    memberInjector.inject(locationSearchFragment, targetScope);
    return locationSearchFragment;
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

  private toothpick.MemberInjector<LocationSearchFragment> memberInjector = new com.privovik.squire.ribs.booking_flow.location_search.mvu.LocationSearchFragment__MemberInjector();
}

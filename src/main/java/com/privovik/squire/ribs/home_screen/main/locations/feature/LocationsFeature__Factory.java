/*
 * Builds a LocationsFeature from a LocationsRepository, a PermissionRequester and a
 * geolocation.GeoLocationProvider, each resolved in the Toothpick scope passed in and given to the
 * constructor in that order. All flag methods return false and the scope is used unchanged, so no
 * scoping, singleton or releasable marking comes from here.
 */
package com.privovik.squire.ribs.home_screen.main.locations.feature;

import com.privovik.squire.data.repositories.LocationsRepository;

import app.location.mapping.LocationStreams;

import com.badoo.ribs.android.PermissionRequester;

/** Factory for {@link LocationsFeature}. */
public final class LocationsFeature__Factory implements toothpick.Factory<LocationsFeature> {
  public LocationsFeature createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    LocationsRepository parameter1 = targetScope.getInstance(com.privovik.squire.data.repositories.LocationsRepository.class);
    // PermissionRequester and the geolocation provider come from the same scope as the repository,
    // so each of the three bindings must be visible from it.
    PermissionRequester parameter2 = targetScope.getInstance(PermissionRequester.class);
    geolocation.GeoLocationProvider parameter3 = targetScope.getInstance(geolocation.GeoLocationProvider.class);
    return new LocationsFeature(parameter1
      , parameter2
      , parameter3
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

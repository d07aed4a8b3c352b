/*
 * Builds a ChooseLocationFeature for Toothpick from four scope lookups: the builder's params, the
 * locations repository, an Android permission requester and a geolocation provider. The factory
 * keeps no state and returns the passed-in scope as its target, so the feature's lifetime follows
 * whichever scope injects it; with all singleton and releasable flags false, a new feature is
 * created on each request.
 */
package com.privovik.squire.ribs.booking_flow.choose_location.feature;

import com.privovik.squire.data.repositories.LocationsRepository;
import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationBuilder;

import com.badoo.ribs.android.PermissionRequester;

import geolocation.GeoLocationProvider;

import app.location.mapping.LocationStreams;

import toothpick.Factory;
import toothpick.Scope;

public final class ChooseLocationFeature__Factory implements Factory<ChooseLocationFeature> {
  @Override
  public ChooseLocationFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // ChooseLocationBuilder.Params and PermissionRequester are expected from the
        // builder's scope, and GeoLocationProvider and LocationsRepository from an ancestor. If any
        // binding is missing, createInstance fails.
        return new ChooseLocationFeature(targetScope.getInstance(ChooseLocationBuilder.Params.class), targetScope.getInstance(LocationsRepository.class), targetScope.getInstance(PermissionRequester.class), targetScope.getInstance(GeoLocationProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups begin in the requesting scope and walk up its parents, which is how builder-level
    // and ancestor-level bindings are both reachable from one call.
    return scope;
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
    // Returning false lets the feature be created in any scope that can reach its four bindings,
    // instead of only a scope named by an annotation.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

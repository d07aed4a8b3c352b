/*
 * Creates a LocationsRepository by resolving, in this order, its location API, brand info
 * provider, recent-search repository and location filter store from the given Toothpick scope.
 */
package com.privovik.squire.data.repositories;

import com.privovik.squire.android.app.BrandInfoProvider;
import com.privovik.squire.data.network.apis.LocationsApi;

import app.cache.locations.LocationFilterStore;
import app.cache.locations.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LocationsRepository__Factory implements Factory<LocationsRepository> {
  @Override public LocationsRepository createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so all four lookups come from the scope the
    // injector passed in.
    Scope targetScope = getTargetScope(scope);
    LocationsApi arg1 = targetScope.getInstance(LocationsApi.class);
    BrandInfoProvider arg2 = targetScope.getInstance(BrandInfoProvider.class);
    RecentSearchRepository arg3 = targetScope.getInstance(RecentSearchRepository.class);
    LocationFilterStore arg4 = targetScope.getInstance(LocationFilterStore.class);
    // The argument order must track the constructor's parameter order; because the four types
    // differ, a mismatch fails to compile.
    return new LocationsRepository(arg1, arg2, arg3, arg4);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so each injection creates a new repository instead of reusing one.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}

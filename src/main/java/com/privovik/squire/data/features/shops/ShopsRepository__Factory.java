/*
 * Builds ShopsRepository for Toothpick out of three scope lookups: the home shops API, the brand
 * info provider from the app layer and the location filter store. They are resolved in the order
 * the constructor takes them.
 */
package com.privovik.squire.data.features.shops;

import com.privovik.squire.android.app.BrandInfoProvider;

import app.shops.HomeShopsApi;

import app.cache.locations.LocationFilterStore;

import toothpick.Factory;
import toothpick.Scope;

public final class ShopsRepository__Factory implements Factory<ShopsRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public ShopsRepository createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    HomeShopsApi homeShopsApi = (HomeShopsApi) parentScope.getInstance(app.shops.HomeShopsApi.class);
    // BrandInfoProvider lives in the android.app package, so building this data-layer repository
    // depends on an app-layer binding being reachable from the target scope.
    BrandInfoProvider brandInfoProvider = (BrandInfoProvider) parentScope.getInstance(com.privovik.squire.android.app.BrandInfoProvider.class);
    LocationFilterStore locationFilterStore = (LocationFilterStore) parentScope.getInstance(app.cache.locations.LocationFilterStore.class);
    return new ShopsRepository(homeShopsApi, brandInfoProvider, locationFilterStore);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

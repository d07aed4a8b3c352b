/*
 * Assembles a DebugPagesProvider for Toothpick from seven dependencies looked up in the caller's
 * scope. createInstance asks getTargetScope which scope to use, and since that returns its
 * argument unchanged, each lookup happens in the scope the request came from or its parents. With
 * all flags false, every request yields a new provider.
 */
package com.privovik.squire.debugpanel;

import remoteconfig.DebugDataSource;
import app.cache.locations.RecentSearchRepository;
import app.lifecycle3.Lifecycle;
import app.review.effects.ReviewSheetView;

import com.privovik.common.data.environment.EnvironmentProvider;
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository;
import com.privovik.squire.utils.AppRestarter;

import toothpick.Factory;
import toothpick.Scope;

public final class DebugPagesProvider__Factory implements Factory<DebugPagesProvider> {
  @Override
  public DebugPagesProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The seven lookups run left to right and map one to one onto the constructor's parameters; if
    // any lookup throws, the constructor is never reached and no partial object exists.
    return new DebugPagesProvider(
        targetScope.getInstance(DebugDataSource.class),
        targetScope.getInstance(AppRestarter.class),
        targetScope.getInstance(EnvironmentProvider.class),
        targetScope.getInstance(ReviewSheetView.class),
        targetScope.getInstance(RecentSearchRepository.class),
        targetScope.getInstance(CurrentCustomerV3Repository.class),
        targetScope.getInstance(Lifecycle.class)
    );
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

/*
 * Supplies WaitingListRepository instances, each built around a WaitingListApi resolved from the
 * Toothpick scope the request comes from.
 */
package com.privovik.squire.data.repositories;

import com.privovik.squire.data.network.apis.WaitingListApi;

import toothpick.Factory;
import toothpick.Scope;

public final class WaitingListRepository__Factory implements Factory<WaitingListRepository> {
  @Override public WaitingListRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The API is the only dependency; if the scope cannot resolve it, construction stops here with
    // the lookup's exception.
    WaitingListApi arg1 = targetScope.getInstance(WaitingListApi.class);
    return new WaitingListRepository(arg1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag is false, so repeated injections produce separate repositories.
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

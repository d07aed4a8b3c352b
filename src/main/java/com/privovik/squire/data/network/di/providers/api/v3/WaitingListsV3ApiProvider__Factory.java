/*
 * Builds a WaitingListsV3ApiProvider for Toothpick by fetching a Retrofit from the requesting
 * scope and passing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers.api.v3;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class WaitingListsV3ApiProvider__Factory implements Factory<WaitingListsV3ApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public WaitingListsV3ApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unlike the WaitingListApiProvider factory, which takes the unqualified Retrofit, this lookup
    // names the FlagshipV3 qualifier and receives the Retrofit bound under it.
    Retrofit retrofitBuilder = targetScope.getInstance(Retrofit.class, "com.privovik.squire.data.network.di.qualifiers.FlagshipV3");
    return new WaitingListsV3ApiProvider(retrofitBuilder);
  }

  /**
   * All flags return false, so Toothpick receives no scoping, singleton or release requests from
   * this factory.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

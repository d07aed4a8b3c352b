/*
 * Builds ConsentApiProvider for Toothpick from the Retrofit instance found in the given scope.
 */
package com.privovik.squire.data.network.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ConsentApiProvider__Factory implements Factory<ConsentApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public ConsentApiProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    // Only one Retrofit is requested, with no name, so the provider is tied to whichever Retrofit
    // the scope binds; changing its base URL or converters means changing that binding, not this
    // factory.
    Retrofit retrofitBuilder = parentScope.getInstance(retrofit2.Retrofit.class);
    return new ConsentApiProvider(retrofitBuilder);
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

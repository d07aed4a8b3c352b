/*
 * Supplies AppointmentsApiProvider to Toothpick by resolving the Retrofit instance from the given
 * scope and wrapping it.
 */
package com.privovik.squire.data.network.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class AppointmentsApiProvider__Factory implements Factory<AppointmentsApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public AppointmentsApiProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    // The value is a built Retrofit despite the local name; the Barbers, Consent, Customer,
    // Locations and Service API provider factories resolve it the same way, so all of them depend
    // on the one unnamed Retrofit binding in the scope.
    Retrofit retrofitBuilder = parentScope.getInstance(retrofit2.Retrofit.class);
    return new AppointmentsApiProvider(retrofitBuilder);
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

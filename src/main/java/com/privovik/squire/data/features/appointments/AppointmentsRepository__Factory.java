/*
 * Constructs an AppointmentsRepository from an appointment API, the customer repository and a
 * brand info provider, all looked up in the scope passed in. Every annotation query returns false
 * and getTargetScope is an identity, so the factory creates an unshared instance on each call and
 * never caches it.
 */
package com.privovik.squire.data.features.appointments;

import com.privovik.squire.android.app.BrandInfoProvider;
import com.privovik.squire.data.repositories.CustomerRepository;

import appointments.network.AppointmentApi;

import toothpick.Factory;
import toothpick.Scope;

public final class AppointmentsRepository__Factory implements Factory<com.privovik.squire.data.features.appointments.AppointmentsRepository> {
  @Override
  public com.privovik.squire.data.features.appointments.AppointmentsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppointmentApi appointmentApi = targetScope.getInstance(AppointmentApi.class);
    CustomerRepository customerRepository = targetScope.getInstance(com.privovik.squire.data.repositories.CustomerRepository.class);
    BrandInfoProvider brandInfoProvider = targetScope.getInstance(com.privovik.squire.android.app.BrandInfoProvider.class);
    return new AppointmentsRepository(appointmentApi, customerRepository, brandInfoProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Identity return: results depend only on the caller's scope, never on a scope chosen by this
    // factory.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

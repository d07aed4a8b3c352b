package com.privovik.squire.data.repositories;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds an AppointmentRepository from the bound AppointmentsApi, CustomerRepository and BrandInfoProvider.
 */
public final class AppointmentRepository__Factory implements Factory<AppointmentRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public AppointmentRepository createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    com.privovik.squire.data.network.apis.AppointmentsApi appointmentsApi = (com.privovik.squire.data.network.apis.AppointmentsApi) parentScope.getInstance(com.privovik.squire.data.network.apis.AppointmentsApi.class);
    com.privovik.squire.data.repositories.CustomerRepository customerRepository = (com.privovik.squire.data.repositories.CustomerRepository) parentScope.getInstance(com.privovik.squire.data.repositories.CustomerRepository.class);
    com.privovik.squire.android.app.BrandInfoProvider brandInfoProvider = (com.privovik.squire.android.app.BrandInfoProvider) parentScope.getInstance(com.privovik.squire.android.app.BrandInfoProvider.class);
    return new AppointmentRepository(appointmentsApi, customerRepository, brandInfoProvider);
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

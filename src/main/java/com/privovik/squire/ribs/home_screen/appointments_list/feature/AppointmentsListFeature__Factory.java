package com.privovik.squire.ribs.home_screen.appointments_list.feature;

import com.privovik.squire.data.repositories.AppointmentRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds an AppointmentsListFeature from the scope's AppointmentRepository; each lookup yields a
 * new feature.
 */
public final class AppointmentsListFeature__Factory implements Factory<AppointmentsListFeature> {
  @Override
  public AppointmentsListFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new AppointmentsListFeature(targetScope.getInstance(AppointmentRepository.class));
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

/*
 * Provides ValriNixFeature objects to Toothpick, wiring in appointment and customer repositories
 * plus error reporting taken from the caller's scope.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature;

import app.main.ErrorReporter;

import com.privovik.squire.data.repositories.AppointmentRepository;
import com.privovik.squire.data.repositories.CustomerRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ValriNixFeature; it resolves both repositories and the error
 * reporter from the given scope.
 */
public final class ValriNixFeature__Factory implements Factory<ValriNixFeature> {
  @Override
  public ValriNixFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The order AppointmentRepository, ErrorReporter, CustomerRepository follows the constructor's
    // parameter list rather than grouping the two repositories, so any constructor change means
    // updating this call to match.
    return new ValriNixFeature(
        targetScope.getInstance(AppointmentRepository.class),
        targetScope.getInstance(ErrorReporter.class),
        targetScope.getInstance(CustomerRepository.class)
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

  /**
   * No caching is requested, so each injection point receives its own feature instance.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

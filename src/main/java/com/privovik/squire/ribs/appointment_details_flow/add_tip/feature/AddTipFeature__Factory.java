/*
 * Supplies Toothpick with AddTipFeature objects, handing each one the AppointmentRepository and
 * ErrorReporter resolved from the caller's scope. Because the singleton and scope flags are false,
 * two requests yield two separate features that share only whatever those dependencies themselves
 * share.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_tip.feature;

import app.main.ErrorReporter;

import com.privovik.squire.data.repositories.AppointmentRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AddTipFeature__Factory implements Factory<AddTipFeature> {
  @Override
  public AddTipFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new AddTipFeature(
        targetScope.getInstance(AppointmentRepository.class),
        targetScope.getInstance(ErrorReporter.class)
    );
  }

  /**
   * Identity mapping: no narrower or wider scope is chosen for this type.
   */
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

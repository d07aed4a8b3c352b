/*
 * Creates a BookingConfirmationFeature from an AppointmentRepository and an AuthorizationFeature
 * taken from the given Toothpick scope. With every annotation flag false, Toothpick neither caches
 * the result nor pins it to an annotated scope, so each injection gets its own instance.
 */
package com.privovik.squire.ribs.booking_flow.booking_confirmation.feature;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.repositories.AppointmentRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class BookingConfirmationFeature__Factory implements Factory<BookingConfirmationFeature> {
  @Override
  public BookingConfirmationFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The constructor takes the repository first and the authorization feature second; a
        // missing binding for either makes getInstance throw.
        return new BookingConfirmationFeature(targetScope.getInstance(AppointmentRepository.class), targetScope.getInstance(AuthorizationFeature.class));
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
  public boolean hasScopeAnnotation() {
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
}

/*
 * Builds a BookingFeature by resolving thirteen collaborators from the Toothpick scope passed to
 * createInstance: the booking params, the appointments API, seven repositories, error handling,
 * analytics, remote config and error reporting. Every annotation flag method returns false and
 * getTargetScope returns its input unchanged, so each request yields a new feature tied to the
 * caller's scope rather than a shared singleton.
 */
package com.privovik.squire.ribs.booking_flow.booking.feature;

import analytics3.AnalyticsService;

import app.booking2.BookingBuilder;

import com.privovik.squire.data.features.consent.ConsentRepository;
import com.privovik.squire.data.network.apis.AppointmentsApi;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.data.repositories.AppointmentRepository;
import com.privovik.squire.data.repositories.BarberRepository;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.data.repositories.LocationsRepository;
import com.privovik.squire.data.repositories.ServiceRepository;
import com.privovik.squire.data.repositories.WaitingListRepository;

import remoteconfig.ConfigProvider;

import app.main.ErrorReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class BookingFeature__Factory implements Factory<BookingFeature> {
  @Override
  public BookingFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Each argument is a lookup by a distinct type, so a change to the BookingFeature
        // constructor needs the same change here in the same order; the first unresolved binding
        // aborts the whole construction.
        return new BookingFeature(targetScope.getInstance(BookingBuilder.Params.class), targetScope.getInstance(AppointmentsApi.class), targetScope.getInstance(WaitingListRepository.class), targetScope.getInstance(LocationsRepository.class), targetScope.getInstance(AppointmentRepository.class), targetScope.getInstance(CustomerRepository.class), targetScope.getInstance(BarberRepository.class), targetScope.getInstance(ServiceRepository.class), targetScope.getInstance(ConsentRepository.class), targetScope.getInstance(ErrorDelegate.class), targetScope.getInstance(AnalyticsService.class), targetScope.getInstance(ConfigProvider.class), targetScope.getInstance(ErrorReporter.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means lookups start there and fall back to its parent scopes,
    // and no annotation narrows where the feature may live.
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

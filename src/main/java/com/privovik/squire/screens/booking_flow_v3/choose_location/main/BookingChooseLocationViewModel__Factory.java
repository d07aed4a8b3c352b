/*
 * Lets the Toothpick injector build BookingChooseLocationViewModel: createInstance pulls a
 * SavedStateHandle and a BookingChooseLocation.Deps from the scope and hands them to the
 * constructor in that order.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.main;

import androidx.lifecycle.SavedStateHandle;

import toothpick.Factory;
import toothpick.Scope;

public final class BookingChooseLocationViewModel__Factory implements Factory<BookingChooseLocationViewModel> {
  @Override public BookingChooseLocationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SavedStateHandle arg0 = targetScope.getInstance(SavedStateHandle.class);
    BookingChooseLocation.Deps arg1 = targetScope.getInstance(BookingChooseLocation.Deps.class);
    return new BookingChooseLocationViewModel(arg0, arg1);
  }

  /**
   * Returns the caller's scope unchanged, so the view model and its dependencies resolve from
   * whichever scope asked for it; this matches hasScopeAnnotation returning false.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

/*
 * Lets the Toothpick injector build BookingChooseServiceViewModel from a SavedStateHandle and a
 * BookingChooseService.Dependencies, both looked up in the requesting scope.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_service;

import androidx.lifecycle.SavedStateHandle;

import toothpick.Factory;
import toothpick.Scope;

public final class BookingChooseServiceViewModel__Factory implements Factory<BookingChooseServiceViewModel> {
  @Override public BookingChooseServiceViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SavedStateHandle arg0 = targetScope.getInstance(SavedStateHandle.class);
    // The lookup uses the class alone, so a Dependencies binding registered under a name would not
    // satisfy this call.
    BookingChooseService.Dependencies arg1 = targetScope.getInstance(BookingChooseService.Dependencies.class);
    return new BookingChooseServiceViewModel(arg0, arg1);
  }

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

  /**
   * With this and the other flags false, Toothpick keeps no singleton of the result, so each
   * lookup builds a new view model.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

/*
 * Lets the Toothpick injector build BookingPromoCodeViewModel: createInstance resolves its two
 * dependencies from the given scope and passes them to the constructor, and all five flag methods
 * return false, so the class is treated as unscoped.
 */
package com.privovik.squire.screens.booking_flow_v3.cart.promo;

import androidx.lifecycle.SavedStateHandle;

import toothpick.Factory;
import toothpick.Scope;

public final class BookingPromoCodeViewModel__Factory implements Factory<BookingPromoCodeViewModel> {
  @Override public BookingPromoCodeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups run before the constructor, so if either one throws, the exception leaves
    // createInstance and no view model is built.
    SavedStateHandle arg0 = targetScope.getInstance(SavedStateHandle.class);
    BookingPromoCode.Deps arg1 = targetScope.getInstance(BookingPromoCode.Deps.class);
    return new BookingPromoCodeViewModel(arg0, arg1);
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

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

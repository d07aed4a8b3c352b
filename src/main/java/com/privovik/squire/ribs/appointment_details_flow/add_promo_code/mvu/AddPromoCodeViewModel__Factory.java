/*
 * Creates an AddPromoCodeViewModel whose only input is the MvuAddPromoCode.Deps object found in
 * the requesting scope. Every has*Annotation method answers false, so Toothpick treats the result
 * as unscoped and builds a new view model each time.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code.mvu;

import toothpick.Factory;
import toothpick.Scope;

public final class AddPromoCodeViewModel__Factory implements Factory<AddPromoCodeViewModel> {
  @Override
  public AddPromoCodeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new AddPromoCodeViewModel(
        targetScope.getInstance(com.privovik.squire.ribs.appointment_details_flow.add_promo_code.mvu.MvuAddPromoCode.Deps.class)
    );
  }

  /**
   * Returns the given scope unchanged, so Deps must be bound there or in a parent scope.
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

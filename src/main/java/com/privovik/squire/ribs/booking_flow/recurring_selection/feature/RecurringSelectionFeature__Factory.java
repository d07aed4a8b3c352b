/*
 * Assembles a RecurringSelectionFeature from an AppointmentRepository, an ErrorReporter and
 * RecurringSelectionBuilder.Params, each resolved from the Toothpick scope passed in and given to
 * the constructor in that order. getTargetScope returns that scope unchanged, and all flag methods
 * return false, so no scoping, singleton or releasable behaviour is declared.
 */
package com.privovik.squire.ribs.booking_flow.recurring_selection.feature;

import app.main.ErrorReporter;

import com.privovik.squire.data.repositories.AppointmentRepository;
import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionBuilder;

/** Factory for {@link RecurringSelectionFeature}. */
public final class RecurringSelectionFeature__Factory implements toothpick.Factory<RecurringSelectionFeature> {
  public RecurringSelectionFeature createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    AppointmentRepository parameter1 = targetScope.getInstance(com.privovik.squire.data.repositories.AppointmentRepository.class);
    ErrorReporter parameter2 = targetScope.getInstance(app.main.ErrorReporter.class);
    // Params is looked up by class like the others, so the scope in use must have a Params binding
    // available when the feature is created.
    RecurringSelectionBuilder.Params parameter3 = targetScope.getInstance(com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionBuilder.Params.class);
    return new RecurringSelectionFeature(parameter1
      , parameter2
      , parameter3
    );
  }

  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}

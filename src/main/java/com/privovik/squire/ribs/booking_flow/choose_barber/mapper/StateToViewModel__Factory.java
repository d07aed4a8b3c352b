/*
 * Builds the StateToViewModel mapper with the Android Resources object resolved from the given
 * scope, so the mapper uses whichever Resources instance the scope chain binds.
 */
package com.privovik.squire.ribs.booking_flow.choose_barber.mapper;

import android.content.res.Resources;

import toothpick.Factory;
import toothpick.Scope;

public final class StateToViewModel__Factory implements Factory<StateToViewModel> {
  @Override
  public StateToViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // A new mapper is made on each request, because the factory sets no singleton flag; a
        // missing Resources binding makes this lookup throw.
        return new StateToViewModel(targetScope.getInstance(Resources.class));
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

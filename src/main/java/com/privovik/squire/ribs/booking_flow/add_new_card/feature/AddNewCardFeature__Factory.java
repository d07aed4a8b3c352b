/*
 * Builds an AddNewCardFeature for Toothpick by pulling its three constructor arguments out of the
 * scope it is given. The Flag is looked up as a named binding, so only a Flag bound under that
 * exact name string matches, and an unnamed Flag binding would not satisfy it.
 */
package com.privovik.squire.ribs.booking_flow.add_new_card.feature;

import app.flags2.Flag;

import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.data.repositories.PaymentsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AddNewCardFeature__Factory implements Factory<AddNewCardFeature> {
  @Override
  public AddNewCardFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Arguments are resolved in constructor order, and the first missing binding makes
        // getInstance throw before any feature is built.
        return new AddNewCardFeature(targetScope.getInstance(Flag.class, "com.privovik.squire.ribs.booking_flow.add_new_card.feature.RibAddNewCardParam"), targetScope.getInstance(CustomerRepository.class), targetScope.getInstance(PaymentsRepository.class));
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

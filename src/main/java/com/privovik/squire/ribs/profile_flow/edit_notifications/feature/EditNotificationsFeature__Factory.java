package com.privovik.squire.ribs.profile_flow.edit_notifications.feature;

import com.privovik.squire.data.repositories.CustomerRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds an EditNotificationsFeature from the scope's CustomerRepository; each lookup yields a new
 * feature.
 */
public final class EditNotificationsFeature__Factory implements Factory<EditNotificationsFeature> {
  @Override
  public EditNotificationsFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new EditNotificationsFeature(targetScope.getInstance(CustomerRepository.class));
  }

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

/*
 * Constructs an AuthEmailFeature for Toothpick by resolving its seven dependencies from the scope
 * passed in, then returning it. getTargetScope hands back that same scope, and all annotation
 * flags are false, so the factory declares no singleton, releasable or scope binding.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email.feature;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthEmailFeature__Factory implements Factory<AuthEmailFeature> {
  @Override
  public AuthEmailFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each argument is fetched by class from the target scope in the constructor's parameter
    // order; a new constructor dependency needs a matching getInstance call here.
    return new AuthEmailFeature(targetScope.getInstance(com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams.class), targetScope.getInstance(com.privovik.squire.data.network.error.ErrorDelegate.class), targetScope.getInstance(com.privovik.squire.data.network.apis.SignInApi.class), targetScope.getInstance(com.privovik.squire.data.repositories.AppointmentRepository.class), targetScope.getInstance(com.privovik.squire.data.repositories.CustomerRepository.class), targetScope.getInstance(app.main.ErrorReporter.class), targetScope.getInstance(com.privovik.squire.data.features.users.UsersRepository.class));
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

/*
 * Builds MainFlowFeature for the Toothpick injector: createInstance resolves six collaborators
 * from the scope it is given and passes them to the constructor in the order that constructor
 * declares. The scope is used unchanged. Every annotation flag reports false, so the factory asks
 * Toothpick for no singleton, releasable or scoped caching, and each createInstance call
 * constructs a new MainFlowFeature.
 */
package com.privovik.squire.ribs.home_screen.main.main_flow.feature;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.repositories.AppointmentRepository;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper;
import com.privovik.squire.utils.DeepLinkHelper;
import com.privovik.squire.utils.DeepLinksAnalytics;

import toothpick.Factory;
import toothpick.Scope;

public final class MainFlowFeature__Factory implements Factory<MainFlowFeature> {
  @Override
  public MainFlowFeature createInstance(Scope scope) {
    // getTargetScope returns its argument, so every lookup below runs against the caller's scope.
    // A missing binding for any of the six types makes getInstance fail before the constructor is
    // reached, and no partly built feature is returned.
    Scope targetScope = getTargetScope(scope);
    AppointmentRepository appointmentRepository = targetScope.getInstance(AppointmentRepository.class);
    CustomerRepository customerRepository = targetScope.getInstance(CustomerRepository.class);
    AuthorizationFeature authFeature = targetScope.getInstance(AuthorizationFeature.class);
    InAppReviewHelper inAppReviewHelper = targetScope.getInstance(InAppReviewHelper.class);
    DeepLinkHelper deepLinkHelper = targetScope.getInstance(DeepLinkHelper.class);
    DeepLinksAnalytics deepLinksAnalytics = targetScope.getInstance(DeepLinksAnalytics.class);
    MainFlowFeature mainFlowFeature = new MainFlowFeature(appointmentRepository, customerRepository, authFeature, inAppReviewHelper, deepLinkHelper, deepLinksAnalytics
    );
    return mainFlowFeature;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

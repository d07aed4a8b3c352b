/*
 * Provides PaymentsRepository instances wired with the pay-facilitator payments repository, a
 * Stripe client and a remote ConfigProvider, each pulled from the Toothpick scope.
 */
package com.privovik.squire.data.repositories;

import com.privovik.common.data.payment.PayFacPaymentsRepository;
import com.stripe.android.Stripe;

import remoteconfig.ConfigProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentsRepository__Factory implements Factory<PaymentsRepository> {
  @Override public PaymentsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PayFacPaymentsRepository arg1 = targetScope.getInstance(PayFacPaymentsRepository.class);
    // The Stripe client is not built here. The scope must already hold a binding for it, or the
    // lookup fails before the repository is constructed.
    Stripe arg2 = targetScope.getInstance(Stripe.class);
    ConfigProvider arg3 = targetScope.getInstance(ConfigProvider.class);
    return new PaymentsRepository(arg1, arg2, arg3);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags all report false, so instances are neither cached as singletons nor tied to a
   * scope.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}

/*
 * Assembles a CustomerRepository from six dependencies fetched from the Toothpick scope: the
 * customer API, brand info, the cards cache, the Android Application, a customer cache and a
 * payment card DAO.
 */
package com.privovik.squire.data.repositories;

import android.app.Application;

import com.privovik.squire.android.app.BrandInfoProvider;
import com.privovik.squire.data.network.apis.CustomerApi;
import com.privovik.squire.data.repositories.cache.cards.CardsCache;

import actions.CustomerCache;

import paymentcards.PaymentCardDao;

import toothpick.Factory;
import toothpick.Scope;

public final class CustomerRepository__Factory implements Factory<CustomerRepository> {
  @Override public CustomerRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in constructor-parameter order, and if any one cannot be resolved its exception
    // propagates and no repository is created. A new constructor parameter therefore needs a
    // matching binding in the scope.
    CustomerApi arg1 = targetScope.getInstance(CustomerApi.class);
    BrandInfoProvider arg2 = targetScope.getInstance(BrandInfoProvider.class);
    CardsCache arg3 = targetScope.getInstance(CardsCache.class);
    Application arg4 = targetScope.getInstance(Application.class);
    CustomerCache arg5 = targetScope.getInstance(CustomerCache.class);
    PaymentCardDao arg6 = targetScope.getInstance(PaymentCardDao.class);
    return new CustomerRepository(arg1, arg2, arg3, arg4, arg5, arg6);
  }

  /**
   * Returning the incoming scope means dependencies resolve from wherever the request was made
   * rather than from a fixed parent.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No releasable, singleton or scope flag is set, so every request yields a fresh repository.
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

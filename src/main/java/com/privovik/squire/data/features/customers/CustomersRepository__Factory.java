/*
 * Assembles a CustomersRepository for Toothpick from three scope lookups: the customer network
 * API, the payment card DAO and the customer cache. They are resolved in that order and passed to
 * the constructor in the same order.
 */
package com.privovik.squire.data.features.customers;

import actions.CustomerCache;

import customer.network.CustomerApi2;

import paymentcards.PaymentCardDao;

import toothpick.Factory;
import toothpick.Scope;

public final class CustomersRepository__Factory implements Factory<CustomersRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public CustomersRepository createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    CustomerApi2 customerApi2 = (CustomerApi2) parentScope.getInstance(customer.network.CustomerApi2.class);
    PaymentCardDao paymentCardDao = (PaymentCardDao) parentScope.getInstance(paymentcards.PaymentCardDao.class);
    CustomerCache customerCache = (CustomerCache) parentScope.getInstance(actions.CustomerCache.class);
    // Argument order must match the CustomersRepository constructor; each createInstance call runs
    // new, and no flag below reports a singleton, so the factory itself never hands back an
    // earlier repository.
    return new CustomersRepository(customerApi2, paymentCardDao, customerCache);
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

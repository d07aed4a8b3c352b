/*
 * Builds a CartRepository for the Toothpick injector: createInstance pulls one CartApi out of the
 * scope it is given and passes it to the constructor, and the flag methods all report false, so no
 * singleton, releasable or scope annotation shapes how the instance is kept.
 */
package com.privovik.squire.data.features.cart;

import cart.api.CartApi;

import toothpick.Factory;
import toothpick.Scope;

public final class CartRepository__Factory implements Factory<CartRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public CartRepository createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    CartApi api = (CartApi) parentScope.getInstance(cart.api.CartApi.class);
    return new CartRepository(api);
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

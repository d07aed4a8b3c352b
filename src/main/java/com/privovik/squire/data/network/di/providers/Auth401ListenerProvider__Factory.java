/*
 * Creates Auth401ListenerProvider for Toothpick, resolving a BooleanEventHolder from the given
 * scope and passing it in as the 401 notifier.
 */
package com.privovik.squire.data.network.di.providers;

import app.auth.BooleanEventHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class Auth401ListenerProvider__Factory implements Factory<Auth401ListenerProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public Auth401ListenerProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    // The holder is looked up by type alone, with no name, so whatever unnamed BooleanEventHolder
    // the scope binds is the one this provider receives; a second holder of the same type could
    // not be told apart here.
    BooleanEventHolder auth401Notifier = (BooleanEventHolder) parentScope.getInstance(app.auth.BooleanEventHolder.class);
    return new Auth401ListenerProvider(auth401Notifier);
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

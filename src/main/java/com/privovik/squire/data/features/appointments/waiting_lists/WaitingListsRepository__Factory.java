/*
 * Builds a WaitingListsRepository around a WaitingListApi2 taken from the requesting scope. The
 * factory holds no state and reports no annotations, so a new repository is made on every
 * createInstance call.
 */
package com.privovik.squire.data.features.appointments.waiting_lists;

import app.waitinglist.network.WaitingListApi2;

import toothpick.Factory;
import toothpick.Scope;

public final class WaitingListsRepository__Factory implements Factory<WaitingListsRepository> {
  @Override
  public WaitingListsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WaitingListApi2 waitingListApi2 = targetScope.getInstance(WaitingListApi2.class);
    // The API is the repository's only constructor dependency, so no other binding is needed to
    // create it.
    return new WaitingListsRepository(waitingListApi2);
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

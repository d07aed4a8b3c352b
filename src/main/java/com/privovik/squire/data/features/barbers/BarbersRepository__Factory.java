/*
 * Builds a BarbersRepository from a network BarberApi, a BarberRepository2 and a BarbersSyncDao,
 * each resolved in the scope that requests it. All five annotation flags are false and the target
 * scope is the incoming one, so instances are created fresh per call and this factory never keeps
 * them.
 */
package com.privovik.squire.data.features.barbers;

import app.barbers.BarberApi;

import app.barber.BarberRepository2;
import app.barber.BarbersSyncDao;

import toothpick.Factory;
import toothpick.Scope;

public final class BarbersRepository__Factory implements Factory<BarbersRepository> {
  @Override
  public BarbersRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BarberApi barberApi = targetScope.getInstance(BarberApi.class);
    BarberRepository2 barberRepository2 = targetScope.getInstance(BarberRepository2.class);
    BarbersSyncDao barbersSyncDao = targetScope.getInstance(BarbersSyncDao.class);
    // Arguments go to the constructor in the order they were resolved: API, second repository,
    // sync DAO.
    return new BarbersRepository(barberApi, barberRepository2, barbersSyncDao);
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

/*
 * A Toothpick factory that builds GeoLocationProviderImpl from the FusedLocationProviderClient in
 * the requesting scope, which must resolve that client itself or through a parent. Every
 * annotation flag is false, so the factory imposes no singleton; whether one instance is shared
 * depends on how the binding is set up.
 */
package com.privovik.squire.data.location;

import com.google.android.gms.location.FusedLocationProviderClient;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for GeoLocationProviderImpl; AppModule binds LocationStreams to it as a singleton.
 */
public final class GeoLocationProviderImpl__Factory implements Factory<GeoLocationProviderImpl> {
  @Override
  public GeoLocationProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new GeoLocationProviderImpl(targetScope.getInstance(FusedLocationProviderClient.class));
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

package com.privovik.squire.ribs.profile_flow.choose_picture;

import android.content.ContentResolver;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GalleryRepository over the scope's ContentResolver; each lookup yields a new repository.
 */
public final class GalleryRepository__Factory implements Factory<GalleryRepository> {
  @Override
  public GalleryRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new GalleryRepository(targetScope.getInstance(ContentResolver.class));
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

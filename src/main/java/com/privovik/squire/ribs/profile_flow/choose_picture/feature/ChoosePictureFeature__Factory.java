package com.privovik.squire.ribs.profile_flow.choose_picture.feature;

import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a ChoosePictureFeature from the scope's GalleryRepository; each lookup yields a new feature.
 */
public final class ChoosePictureFeature__Factory implements Factory<ChoosePictureFeature> {
  @Override
  public ChoosePictureFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new ChoosePictureFeature(targetScope.getInstance(GalleryRepository.class));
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

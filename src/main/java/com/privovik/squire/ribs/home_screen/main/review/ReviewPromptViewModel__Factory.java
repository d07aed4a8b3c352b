/*
 * Builds ReviewPromptViewModel for Toothpick by resolving ReviewPrompt.Deps from the caller's
 * scope and passing it to the constructor.
 */
package com.privovik.squire.ribs.home_screen.main.review;

import toothpick.Factory;
import toothpick.Scope;

public final class ReviewPromptViewModel__Factory implements Factory<ReviewPromptViewModel> {
  @Override
  public ReviewPromptViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Deps is fetched as one bound object, so the scope must already hold a ReviewPrompt.Deps
    // binding. Because every flag below is false, each createInstance call constructs a separate
    // view model.
    ReviewPrompt.Deps deps = targetScope.getInstance(ReviewPrompt.Deps.class);
    ReviewPromptViewModel reviewPromptViewModel = new ReviewPromptViewModel(deps
    );
    return reviewPromptViewModel;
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

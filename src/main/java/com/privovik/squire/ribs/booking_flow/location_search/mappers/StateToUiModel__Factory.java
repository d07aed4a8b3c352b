/*
 * Builds a StateToUiModel from three dependencies resolved in the given Toothpick scope: a
 * ResourceProvider, a SpanHelper and an ErrorDelegate. All flag methods return false, so the
 * instance gets no scope, singleton or releasable marking from this factory.
 */
package com.privovik.squire.ribs.booking_flow.location_search.mappers;

import com.privovik.squire.data.ResourceProvider;
import com.privovik.squire.data.network.error.ErrorDelegate;

/** Factory for {@link StateToUiModel}. */
public final class StateToUiModel__Factory implements toothpick.Factory<StateToUiModel> {
  public StateToUiModel createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    ResourceProvider parameter1 = targetScope.getInstance(com.privovik.squire.data.ResourceProvider.class);
    // SpanHelper comes from the same scope, where SpanHelper__Factory can build it with its
    // no-argument constructor.
    SpanHelper parameter2 = targetScope.getInstance(com.privovik.squire.ribs.booking_flow.location_search.mappers.SpanHelper.class);
    ErrorDelegate parameter3 = targetScope.getInstance(com.privovik.squire.data.network.error.ErrorDelegate.class);
    // Arguments are passed in the order of the StateToUiModel constructor's parameters.
    return new StateToUiModel(parameter1
      , parameter2
      , parameter3
    );
  }

  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}

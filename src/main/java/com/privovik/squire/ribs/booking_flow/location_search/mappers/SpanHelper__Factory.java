/*
 * Supplies SpanHelper instances to Toothpick: createInstance calls the no-argument constructor and
 * never reads the scope, and every flag method returns false, so no scoping, singleton or
 * releasable behaviour is declared here.
 */
package com.privovik.squire.ribs.booking_flow.location_search.mappers;

/** Factory for {@link SpanHelper}. */
public final class SpanHelper__Factory implements toothpick.Factory<SpanHelper> {
  public SpanHelper createInstance(toothpick.Scope scope) {
    return new SpanHelper(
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

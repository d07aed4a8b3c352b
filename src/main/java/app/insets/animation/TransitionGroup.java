/*
 * Composite Transition that fans each call out over an array of collections, in array order and
 * then in each collection's iteration order. Null elements inside a collection are skipped.
 */
package app.insets.animation;

import java.util.Collection;

public final class TransitionGroup implements Transition {
  public final Collection<Transition>[] transitions;

  public TransitionGroup(final Collection<Transition>[] transitions) {
    this.transitions = transitions;
  }

  /**
   * Wraps the one collection in a one-element array without copying it, so later changes to that
   * collection show through; the generic array creation needs the unchecked cast.
   */
  @SuppressWarnings("unchecked")
  public TransitionGroup(final Collection<? extends Transition> transitions) {
    this(new Collection[] {transitions});
  }

  @Override public void reverse() {
    for (final Collection<Transition> ts : transitions) {
      for (final Transition t : ts) {
        if (t != null) t.reverse();
      }
    }
  }

  @Override public void end() {
    for (final Collection<Transition> ts : transitions) {
      for (final Transition t : ts) {
        if (t != null) t.end();
      }
    }
  }

  @Override public void start() {
    for (final Collection<Transition> ts : transitions) {
      for (final Transition t : ts) {
        if (t != null) t.start();
      }
    }
  }
}

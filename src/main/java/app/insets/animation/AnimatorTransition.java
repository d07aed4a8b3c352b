/*
 * Adapts a ValueAnimator to the Transition contract by forwarding start, end and reverse to it.
 * Each reverse call also toggles the reversed flag on the shared TransitionState.
 */
package app.insets.animation;

import android.animation.ValueAnimator;

import state.TransitionState;

public final class AnimatorTransition implements Transition {

  public final ValueAnimator animator;
  public final TransitionState state;

  public AnimatorTransition(ValueAnimator animator, TransitionState state) {
    this.animator = animator;
    this.state = state;
  }

  @Override public void reverse() {
    animator.reverse();
    state.reversed = !state.reversed;
  }

  @Override public void end() {
    animator.end();
  }

  @Override public void start() {
    animator.start();
  }
}

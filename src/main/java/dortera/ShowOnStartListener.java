/*
 * Animator listener that makes a view VISIBLE when its animation starts, so a view hidden
 * beforehand can be seen animating in; it leaves the view unchanged at cancel, end or repeat.
 */
package dortera;

import android.animation.Animator;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ShowOnStartListener implements Animator.AnimatorListener {
   public final View view;

   public ShowOnStartListener(View view) {
      this.view = view;
   }

   public void onAnimationStart(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      // Only visibility changes here; alpha and other properties are left to the animation itself.
      this.view.setVisibility(View.VISIBLE);
   }

   public void onAnimationCancel(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   public void onAnimationEnd(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   public void onAnimationRepeat(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }
}

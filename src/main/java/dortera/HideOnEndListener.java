/*
 * Animator listener that hides a view once an alpha animation toward zero ends; the start, cancel
 * and repeat callbacks only check that the animator is non-null.
 */
package dortera;

import android.animation.Animator;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class HideOnEndListener implements Animator.AnimatorListener {
   public final float targetAlpha;
   public final View view;

   public HideOnEndListener(float targetAlpha, View view) {
      this.targetAlpha = targetAlpha;
      this.view = view;
   }

   public void onAnimationStart(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   public void onAnimationCancel(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   /**
    * Android calls onAnimationEnd after onAnimationCancel too, so a cancelled fade to zero still
    * leaves the view GONE.
    */
   public void onAnimationEnd(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      // The view becomes GONE when targetAlpha is exactly 0; any other target leaves
      // visibility unchanged. Cancel alone does nothing here.
      if (this.targetAlpha == 0.0F) {
         this.view.setVisibility(View.GONE);
      }

   }

   public void onAnimationRepeat(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }
}

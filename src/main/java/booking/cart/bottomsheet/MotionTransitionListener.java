/*
 * Watches the scrollable MotionLayout's transitions and mirrors them into the controller's
 * scrollEnabled flow. Starting a transition while short_to_full is not reported as active turns
 * scrolling off. Completing on short_to_full's end state restores that transition at progress 1
 * and turns scrolling back on.
 */
package booking.cart.bottomsheet;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.TransitionAdapter;

import com.privovik.SquireDapper.R;

import app.ui.scroll.ViewUtils;

public final class MotionTransitionListener extends TransitionAdapter {
   public final BookingCartSheetController controller;

   public MotionTransitionListener(BookingCartSheetController controller) {
      super();
      this.controller = controller;
   }

   @Override
   public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
      // Back on the short-to-full transition's state: restore that transition and re-enable scrolling
      if(currentId == motionLayout.getTransition(R.id.short_to_full_presentation).getEndConstraintSetId()) {
         motionLayout.setTransition(R.id.short_to_full_presentation);
         // Progress 1 places the layout at the end state it just reached.
         motionLayout.setProgress(1.0F);
         this.controller.scrollEnabled.setValue(true);
      }

   }

   @Override
   public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
      // Starting short_to_full itself does not disable scrolling.
      if(!ViewUtils.hasTransitionState(motionLayout, R.id.short_to_full_presentation)) {
         this.controller.scrollEnabled.setValue(false);
      }

   }
}

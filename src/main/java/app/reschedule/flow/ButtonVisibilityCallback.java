/*
 * Keeps the reschedule sheet's button row in step with the bottom sheet's motion, and turns a
 * hidden sheet into a Confirm action on the view's relay. The callback reads and writes the same
 * view whose constructor registered it.
 */
package app.reschedule.flow;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonVisibilityCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final RescheduleView binding;

    public ButtonVisibilityCallback(RescheduleView rescheduleView) {
        this.binding = rescheduleView;
    }

    public void onSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        View view2 = this.binding.binding.buttonContainer;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.buttonContainer");
        int i = 0;
        // A negative offset means the sheet is below its collapsed position. For example, -0.3
        // sets i to 1 and hides the buttons, while 0 or 0.6 leaves them visible; INVISIBLE keeps
        // their space in the layout.
        if (f < 0.0f) {
            i = 1;
        }
        view2.setVisibility(i != 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public void onStateChanged(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        // A hidden sheet emits Confirm, and half-expanded shows the buttons again after a slide
        // may have hidden them; every other state changes nothing.
        if (i != BottomSheetBehavior.STATE_HIDDEN) {
            if (i == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                View view2 = this.binding.binding.buttonContainer;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.buttonContainer");
                view2.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        this.binding.actionRelay.accept(RescheduleScreen.Action.Confirm.INSTANCE);
    }
}

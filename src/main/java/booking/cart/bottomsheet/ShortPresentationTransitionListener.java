/*
 * Listens to a motion layout's transitions on behalf of a cart sheet controller. While the layout
 * has the short-to-full transition state, it copies each progress value onto the controller's
 * footer motion layout so the footer moves in step. Once the transition reaches its end constraint
 * set, it removes itself from the controller's scrollable motion layout.
 */
package booking.cart.bottomsheet;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.TransitionAdapter;

import app.ui.scroll.ViewUtils;

import com.privovik.SquireDapper.R;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ShortPresentationTransitionListener extends TransitionAdapter {
    public final BookingCartSheetController presenter;

    public ShortPresentationTransitionListener(BookingCartSheetController bookingCartSheetController) {
        this.presenter = bookingCartSheetController;
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        Intrinsics.checkNotNullParameter(motionLayout, "motionLayout");
        if (ViewUtils.hasTransitionState(motionLayout, R.id.short_to_full_presentation)) {
            // MotionLayout progress runs from 0 at the start state to 1 at the end, so halfway
            // through, both layouts sit at 0.5.
            this.presenter.motionLayoutFooter.setProgress(progress);
        }
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        Intrinsics.checkNotNullParameter(motionLayout, "motionLayout");
        // Stop listening once the end state of the short-to-full transition is reached.
        if (currentId == motionLayout.getTransition(R.id.short_to_full_presentation).getEndConstraintSetId()) {
            MotionLayout scrollable = this.presenter.motionLayoutScrollable;
            // When the scrollable layout is null, the listener stays registered.
            if (scrollable != null) {
                scrollable.removeTransitionListener(this);
            }
        }
    }
}

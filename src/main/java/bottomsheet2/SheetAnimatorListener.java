/*
 * Forwards each animation frame's value to the behavior's shape drawable as its interpolation.
 */
package bottomsheet2;

import android.animation.ValueAnimator;

import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior;

public class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialBottomSheetBehavior sheetBehavior;

    public SheetAnimatorListener(MaterialBottomSheetBehavior sheetBehavior) {
        this.sheetBehavior = sheetBehavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects the animator to produce Float values. The drawable is read again on
        // every frame, and the frame is skipped while it is null.
        float value = (float) animation.getAnimatedValue();
        com.google.android.material.shape.MaterialShapeDrawable callback = sheetBehavior.callback;
        if (callback != null) callback.setInterpolation(value);
    }
}

package app.bottomsheet.measure;

import android.view.View;

import androidx.constraintlayout.motion.widget.BottomSheetMotionLayout;

import sy.l_2;

import ty.i_2;

/**
 * Reports the motion layout's start wrap height in place of its measured height.
 */
public final class BottomSheetCalculator extends MeasuredViewCalculator<BottomSheetMotionLayout> {
    public BottomSheetCalculator(BottomSheetMotionLayout view, l_2<? super View, ? extends NestedHeightCalculator<?>> createNestedCalculator) {
        super(view, createNestedCalculator);
        i_2.e(view, "view");
        i_2.e(createNestedCalculator, "createNestedCalculator");
    }

    @Override
    public int measureContentHeight() {
        return this.measuredView.getStartWrapHeight();
    }
}

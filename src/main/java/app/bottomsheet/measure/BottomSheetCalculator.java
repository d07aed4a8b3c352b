/*
 * Height calculator for a bottom-sheet motion layout that keeps the base class's cached measuring
 * but reports the layout's start wrap height.
 */
package app.bottomsheet.measure;

import android.view.View;

import androidx.constraintlayout.motion.widget.BottomSheetMotionLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetCalculator extends MeasuredViewCalculator<BottomSheetMotionLayout> {
    public BottomSheetCalculator(BottomSheetMotionLayout view, Function1<? super View, ? extends NestedHeightCalculator<?>> createNestedCalculator) {
        super(view, createNestedCalculator);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(createNestedCalculator, "createNestedCalculator");
    }

    /**
     * Called right after the view is measured; the value returned here is what gets cached.
     */
    @Override
    public int measureContentHeight() {
        return this.measuredView.getStartWrapHeight();
    }
}

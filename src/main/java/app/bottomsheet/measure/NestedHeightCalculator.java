/*
 * Base for per-view height calculators that form a tree. Each one holds its view and a factory
 * that maps a child view to its calculator, or to null. measure returns a height in pixels, or
 * null when it cannot be worked out.
 */
package app.bottomsheet.measure;

import android.view.View;

import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetRootView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class NestedHeightCalculator<V extends View> {
    public final V measuredView;
    public final Function1<View, NestedHeightCalculator<?>> nestedCalculatorFactory;

    public NestedHeightCalculator(V view, Function1<? super View, ? extends NestedHeightCalculator<?>> createNestedCalculator) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(createNestedCalculator, "createNestedCalculator");
        this.measuredView = view;
        this.nestedCalculatorFactory = (Function1<View, NestedHeightCalculator<?>>) createNestedCalculator;
    }

    public abstract Integer measure(int widthSpec, int availableHeight, boolean force);

    /**
     * Always false for a bottom-sheet root view and its direct children; any other view needs
     * measuring exactly when it has a layout request pending.
     */
    public final boolean needsMeasure(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return view instanceof BottomSheetRootView 
                || view.getParent() instanceof BottomSheetRootView 
                ? false 
                : view.isLayoutRequested();
    }
}

package app.bottomsheet.measure;

import android.view.View;

import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetRootView;

import sy.l_2;

import ty.i_2;

/**
 * Computes the height a view wants, delegating to calculators for its children; null means the
 * height cannot be determined.
 */
public abstract class NestedHeightCalculator<V extends View> {
    public final V measuredView;
    public final l_2<View, NestedHeightCalculator<?>> nestedCalculatorFactory;

    public NestedHeightCalculator(V view, l_2<? super View, ? extends NestedHeightCalculator<?>> createNestedCalculator) {
        i_2.e(view, "view");
        i_2.e(createNestedCalculator, "createNestedCalculator");
        this.measuredView = view;
        this.nestedCalculatorFactory = (l_2<View, NestedHeightCalculator<?>>) createNestedCalculator;
    }

    public abstract Integer measure(int widthSpec, int availableHeight, boolean force);

    /**
     * Views that are the sheet root, or direct children of it, never count as needing measurement.
     * Any other view counts exactly when a layout is pending.
     */
    public final boolean needsMeasure(View view) {
        i_2.e(view, "<this>");
        return view instanceof BottomSheetRootView 
                || view.getParent() instanceof BottomSheetRootView 
                ? false 
                : view.isLayoutRequested();
    }
}

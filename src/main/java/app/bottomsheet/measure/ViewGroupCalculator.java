/*
 * Measures a generic view group by its first child only, adding the group's vertical padding;
 * later children are ignored. The child's calculator comes from the shared factory and gets the
 * content height left after padding.
 */
package app.bottomsheet.measure;

import android.view.View;
import android.view.ViewGroup;

import kotlin.sequences.SequencesKt;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupCalculator extends NestedHeightCalculator<ViewGroup> {
    public ViewGroupCalculator(ViewGroup view, Function1<? super View, ? extends NestedHeightCalculator<?>> createNestedCalculator) {
        super(view, createNestedCalculator);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(createNestedCalculator, "createNestedCalculator");
    }

    @Override 
    public Integer measure(int widthSpec, int availableHeight, boolean force) {
        int paddingTop = this.measuredView.getPaddingTop();
        int totalVerticalPadding = this.measuredView.getPaddingBottom() + paddingTop;
        int availableContentHeight = Math.max(0, availableHeight - totalVerticalPadding);

        Function1<View, NestedHeightCalculator<?>> calculatorFactory = this.nestedCalculatorFactory;
        View firstChild = SequencesKt.firstOrNull(ViewGroupKt.getChildren(this.measuredView));
        
        if (firstChild == null) {
            // An empty group reports 0, without its padding, unlike the frame calculator.
            return 0;
        }
        
        NestedHeightCalculator<?> childCalculator = calculatorFactory.invoke(firstChild);
        if (childCalculator == null) {
            return null;
        }

        Integer childHeight = childCalculator.measure(
            widthSpec, 
            availableContentHeight, 
            force || needsMeasure(this.measuredView) ? true : false
        );
        
        // Null from the child stays null. For example, padding 10 and 10 with 400 available passes
        // 380 down, and a child height of 200 gives 220.
        return childHeight != null ? childHeight.intValue() + totalVerticalPadding : null;
    }
}

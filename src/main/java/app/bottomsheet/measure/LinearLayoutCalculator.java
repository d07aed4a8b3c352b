/*
 * Estimates a LinearLayout's height by asking a nested calculator for each child that is not GONE,
 * using the factory given to the base class. A child with no calculator, or one whose measurement
 * is null, makes the whole result null. INVISIBLE children still count. The result is padding plus
 * content and is not capped at availableHeight.
 */
package app.bottomsheet.measure;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Iterator;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * A vertical linear layout is as tall as its visible children and their vertical margins stacked,
 * a horizontal one as its tallest child; vertical padding is added to both.
 */
public final class LinearLayoutCalculator extends NestedHeightCalculator<LinearLayout> {
    public LinearLayoutCalculator(LinearLayout view, Function1<? super View, ? extends NestedHeightCalculator<?>> createNestedCalculator) {
        super(view, createNestedCalculator);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(createNestedCalculator, "createNestedCalculator");
    }

    @Override
    public Integer measure(int widthSpec, int availableHeight, boolean force) {
        int totalVerticalPadding = this.measuredView.getPaddingTop() + this.measuredView.getPaddingBottom();
        // Children share the space inside the padding. Vertical padding of 8 and 8 with
        // availableHeight 100 leaves 84, and availableHeight 10 leaves 0 rather than a negative
        // value.
        int availableContentHeight = Math.max(0, availableHeight - totalVerticalPadding);
        boolean vertical = this.measuredView.getOrientation() == LinearLayout.VERTICAL;
        int contentHeight = 0;

        Iterator<View> iterator = ViewGroupKt.getChildren(this.measuredView).iterator();
        while (iterator.hasNext()) {
            View child = iterator.next();
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            NestedHeightCalculator<?> childCalculator = nestedCalculatorFactory.invoke(child);
            // As for frames, a child that can't be measured makes the whole measurement null.
            if (childCalculator == null) {
                return null;
            }
            // In a vertical layout each child gets only what earlier children and their margins
            // left. With 84 available and a first child of 30 plus margins of 4, the second child
            // is offered 50. In a horizontal layout every child is offered the full 84.
            int available = vertical ? Math.max(0, availableContentHeight - contentHeight) : availableContentHeight;
            // A child is measured with force when the caller forced it or when needsMeasure
            // reports that this layout needs measuring.
            Integer childHeight = childCalculator.measure(widthSpec, available, force || needsMeasure(this.measuredView));
            if (childHeight == null) {
                return null;
            }
            int margins = 0;
            if (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                margins = params.topMargin + params.bottomMargin;
            }
            if (vertical) {
                contentHeight += childHeight + margins;
            } else {
                // Horizontal children sit side by side, so only the tallest child plus its own
                // margins counts. Heights of 20+0 and 30+4 give 34.
                contentHeight = Math.max(contentHeight, childHeight + margins);
            }
        }
        return contentHeight + totalVerticalPadding;
    }
}

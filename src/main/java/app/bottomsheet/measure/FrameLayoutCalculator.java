/*
 * Measures a frame layout's height as its tallest child plus its own vertical padding. Each child
 * gets a calculator from the shared factory and is measured against the frame's content height. If
 * any child has no calculator or yields null, the whole result is null. The force flag passed down
 * also turns true when the frame itself needs measuring.
 */
package app.bottomsheet.measure;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Iterator;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FrameLayoutCalculator extends NestedHeightCalculator<FrameLayout> {
    public FrameLayoutCalculator(FrameLayout view, Function1<? super View, ? extends NestedHeightCalculator<?>> createNestedCalculator) {
        super(view, createNestedCalculator);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(createNestedCalculator, "createNestedCalculator");
    }

    @Override 
    public Integer measure(int widthSpec, int availableHeight, boolean force) {
        int paddingTop = this.measuredView.getPaddingTop();
        int totalVerticalPadding = this.measuredView.getPaddingBottom() + paddingTop;
        // Children get what is left after padding, floored at 0; for example, available 500 with
        // padding 8 and 8 gives each child 484.
        int availableContentHeight = Math.max(0, availableHeight - totalVerticalPadding);

        Iterator<View> iterator = ViewGroupKt.getChildren(this.measuredView).iterator();
        Integer maxHeight = null;
        
        if (iterator.hasNext()) {
            View firstChild = iterator.next();
            NestedHeightCalculator<?> childCalculator = nestedCalculatorFactory.invoke(firstChild);
            // A child the factory cannot handle makes the frame's height unknown, so null is
            // returned rather than a partial maximum.
            if (childCalculator == null) {
                return null;
            }
            
            Integer firstChildHeight = childCalculator.measure(
                widthSpec, 
                availableContentHeight, 
                force || needsMeasure(this.measuredView)
            );
            
            if (firstChildHeight == null) {
                return null;
            }
            
            maxHeight = firstChildHeight;
            
            while (iterator.hasNext()) {
                View nextChild = iterator.next();
                NestedHeightCalculator<?> nextCalculator = nestedCalculatorFactory.invoke(nextChild);
                if (nextCalculator == null) {
                    return null;
                }
                
                Integer nextHeight = nextCalculator.measure(
                    widthSpec, 
                    availableContentHeight, 
                    force || needsMeasure(this.measuredView)
                );
                
                if (nextHeight == null) {
                    return null;
                }
                
                if (maxHeight.compareTo(nextHeight) < 0) {
                    maxHeight = nextHeight;
                }
            }
        }
        
        Integer finalHeight = maxHeight;
        // With no children, maxHeight stays null and the result is just the padding. Otherwise,
        // child heights 100 and 250 give 250 + 16 = 266.
        return (finalHeight != null ? finalHeight.intValue() : 0) + totalVerticalPadding;
    }
}

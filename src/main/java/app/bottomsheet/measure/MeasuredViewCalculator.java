/*
 * Measures one view and caches its height, measuring again only when the caller forces it or the
 * view has a pending layout request. measureContentHeight lets subclasses choose which height is
 * reported.
 */
package app.bottomsheet.measure;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public class MeasuredViewCalculator<V extends View> extends NestedHeightCalculator<V> {
    /**
     * Null until the first measurement; not tied to the width or available height, so other bounds
     * still get the old value unless forced.
     */
    public Integer cachedHeight;

    public MeasuredViewCalculator(V view, Function1<? super View, ? extends NestedHeightCalculator<?>> createNestedCalculator) {
        super(view, createNestedCalculator);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(createNestedCalculator, "createNestedCalculator");
    }

    @Override 
    public Integer measure(int widthSpec, int availableHeight, boolean force) {
        Integer currentCachedHeight = this.cachedHeight;
        if (force || this.measuredView.isLayoutRequested()) {
            currentCachedHeight = null;
        }

        if (currentCachedHeight == null) {
            // Integer.MIN_VALUE is the AT_MOST mode bit, so the view may take any height up to
            // availableHeight.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(availableHeight, Integer.MIN_VALUE);
            this.measuredView.measure(widthSpec, heightSpec);
            int measuredContentHeight = measureContentHeight();
            currentCachedHeight = measuredContentHeight;
            this.cachedHeight = measuredContentHeight;
        }
        
        return currentCachedHeight;
    }

    public int measureContentHeight() {
        return this.measuredView.getMeasuredHeight();
    }
}

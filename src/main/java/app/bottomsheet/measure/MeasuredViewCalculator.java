package app.bottomsheet.measure;

import android.view.View;

import sy.l_2;

import ty.i_2;

/**
 * Measures the view with an AT_MOST spec and caches the result until forced or until the view
 * requests layout.
 */
public class MeasuredViewCalculator<V extends View> extends NestedHeightCalculator<V> {
    public Integer cachedHeight;

    public MeasuredViewCalculator(V view, l_2<? super View, ? extends NestedHeightCalculator<?>> createNestedCalculator) {
        super(view, createNestedCalculator);
        i_2.e(view, "view");
        i_2.e(createNestedCalculator, "createNestedCalculator");
    }

    @Override 
    public Integer measure(int widthSpec, int availableHeight, boolean force) {
        Integer currentCachedHeight = this.cachedHeight;
        if (force || this.measuredView.isLayoutRequested()) {
            currentCachedHeight = null;
        }

        if (currentCachedHeight == null) {
            // Integer.MIN_VALUE holds the AT_MOST mode bits, so availableHeight acts as an upper
            // bound.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(availableHeight, Integer.MIN_VALUE);
            this.measuredView.measure(widthSpec, heightSpec);
            int measuredContentHeight = measureContentHeight();
            currentCachedHeight = measuredContentHeight;
            this.cachedHeight = measuredContentHeight;
        }
        
        return currentCachedHeight;
    }

    /**
     * Subclasses can override this to report a height other than the measured height.
     */
    public int measureContentHeight() {
        return this.measuredView.getMeasuredHeight();
    }
}

/*
 * LinearSmoothScroller whose speed is scaled by a factor and whose snap preference, when given,
 * replaces the base choice on both axes.
 */
package app.ui.scroll;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class FixedSpeedSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public final Integer snapPreference;
    public final float speedFactor;

    public FixedSpeedSmoothScroller(Integer num, float speedFactor, Context context) {
        super(context);
        this.snapPreference = num;
        this.speedFactor = speedFactor;
    }

    // Time per pixel, divided by the speed factor.
    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // 25 ms per inch divided by the screen density gives ms per pixel; at 480 dpi that is
        // about 0.052, and a factor of 2 halves it.
        return (25.0f / displayMetrics.densityDpi) / this.speedFactor;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        // A null preference falls back to the base class's choice.
        Integer num = this.snapPreference;
        return num != null ? num.intValue() : super.getHorizontalSnapPreference();
    }

    @Override
    protected int getVerticalSnapPreference() {
        Integer num = this.snapPreference;
        return num != null ? num.intValue() : super.getVerticalSnapPreference();
    }
}

/*
 * A SheetAnimator whose duration bounds come from a theme attribute on the parent's context and
 * whose easing is a fixed cubic path curve. The constructor sets the inherited minDuration and
 * maxDuration once. createInterpolator builds a new PathInterpolator on every call.
 */
package ui.bottomsheet;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.privovik.SquireDapper.R;
import com.privovik.common.presentation.fragments.bottom_sheet.material.SheetAnimator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public final class AnimatedBottomSheetBehavior extends SheetAnimator {

    /**
     * Duration bounds come from the theme's default animation duration. For example, 300 gives
     * 300/1.5 = 200 and 1.5 × 300 = 450, then MathKt.roundToInt is applied to each.
     */
    public AnimatedBottomSheetBehavior(ViewGroup forParent, SheetAnimator.Callback cb2) {
        super(forParent.getContext(), forParent, cb2);
        Intrinsics.checkNotNullParameter(forParent, "forParent");
        Intrinsics.checkNotNullParameter(cb2, "cb");
        TypedValue outValue = new TypedValue();
        // The returned boolean is ignored. If the attribute does not resolve, data keeps its
        // initial 0 and both bounds become 0.
        forParent.getContext().getTheme().resolveAttribute(R.attr.squireAnimDefaultDuration, outValue, true);
        double duration = (float) outValue.data;
        minDuration = MathKt.roundToInt(duration / 1.5);
        maxDuration = MathKt.roundToInt(1.5d * duration);
    }

    @Override
    public Interpolator createInterpolator() {
        return new PathInterpolator(0.37f, 0.0f, 0.15f, 1.0f);
    }
}

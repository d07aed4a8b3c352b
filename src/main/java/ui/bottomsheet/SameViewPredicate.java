/*
 * Predicate that is true when the given view equals the captured target. putValueForView uses it
 * to drop earlier entries for the same view. A cleared reference passes null, which never matches
 * a non-null target.
 */
package ui.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SameViewPredicate extends Lambda implements Function1 {
    public final View target;

    public SameViewPredicate(View view) {
        super(1);
        this.target = view;
    }

    @Override
    public Object invoke(Object obj) {
        View barrierView = (View) obj;
        return Boolean.valueOf(Intrinsics.areEqual(barrierView, this.target));
    }
}

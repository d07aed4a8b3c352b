/*
 * One-argument Kotlin function that ignores its argument and always returns the Activity captured
 * at construction.
 */
package app.splash2;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function1 {
    public final Activity activity;

    public ActivityProvider(Activity t) {
        // The value 1 passed to super is the arity expected by the Kotlin Lambda base.
        super(1);
        this.activity = t;
    }

    @Override
    public Object invoke(Object t1) {
        return activity;
    }
}

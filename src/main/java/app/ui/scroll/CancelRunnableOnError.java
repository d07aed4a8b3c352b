/*
 * One-argument function that removes the stored runnable from the view's pending callbacks when
 * invoked; the argument is ignored and Unit is returned.
 */
package app.ui.scroll;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelRunnableOnError extends Lambda implements Function1 {
    public final Runnable runnable;
    public final View view;

    public CancelRunnableOnError(View view, Runnable runnable) {
        super(1);
        this.view = view;
        this.runnable = runnable;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        // Removing a runnable that is not queued has no effect.
        this.view.removeCallbacks(this.runnable);
        return Unit.INSTANCE;
    }
}

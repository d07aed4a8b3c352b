/*
 * Touch listener that runs a runnable through a handler once a press has lasted delayMillis. It
 * calls separate callbacks when the press starts and when it ends. A press that ends or is
 * cancelled before the delay removes the pending runnable, so it never runs.
 */
package app.ui.scroll;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TouchHoldListener implements View.OnTouchListener {
    public final long delayMillis;
    public final Handler handler;
    public final Function0 onDownEvent;
    public final Function0 onUpEvent;
    public final Runnable runnable;

    public TouchHoldListener(Handler handler, Runnable runnable, long delayMillis, Function0 onDownEvent, Function0 onUpEvent) {
        this.handler = handler;
        this.runnable = runnable;
        this.delayMillis = delayMillis;
        this.onDownEvent = onDownEvent;
        this.onUpEvent = onUpEvent;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEv) {
        Handler handler = this.handler;
        Runnable runnable = this.runnable;
        long delayMillis = this.delayMillis;
        Function0 onDownEvent = this.onDownEvent;
        Function0 onUpEvent = this.onUpEvent;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        Intrinsics.checkNotNullParameter(onDownEvent, "$onDownEvent");
        Intrinsics.checkNotNullParameter(onUpEvent, "$onUpEvent");
        int action = motionEv.getAction();
        // ACTION_DOWN schedules the runnable; ACTION_UP / ACTION_CANCEL cancel it
        if (action == 0) {
            // The runnable is queued before onDownEvent runs; with a 500 ms delay, holding for 700
            // ms runs it once, while releasing at 300 ms does not.
            handler.postDelayed(runnable, delayMillis);
            onDownEvent.invoke();
        } else if (action == 1 || action == 3) {
            handler.removeCallbacks(runnable);
            onUpEvent.invoke();
        }
        // Returning true consumes every event, including ignored moves, so the view's own touch
        // handling never sees them.
        return true;
    }
}

/*
 * One-argument function that detaches the stored one-shot pre-draw listener when invoked; the
 * Throwable argument is ignored, so any cause behaves the same.
 */
package app.ui.scroll;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackOnError extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final androidx.core.view.OneShotPreDrawListener callback;

    public InvokeCallbackOnError(androidx.core.view.OneShotPreDrawListener callback) {
        super(1);
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable o) {
        this.callback.removeListener();
        return Unit.INSTANCE;
    }
}

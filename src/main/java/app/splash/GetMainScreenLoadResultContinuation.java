/*
 * Holds the paused state of CommonSplashController.loadMainScreen: a saved value, the latest
 * result in data and a step counter in labelState. When resumed, invokeSuspend stores the result
 * and calls loadMainScreen again, passing this same object.
 */
package app.splash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.screens.splash.CommonSplashController", f = "CommonSplashController.kt", l = {111,
        112}, m = "getMainScreenLoadResult")
public final class GetMainScreenLoadResultContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object data;
    public int labelState;
    public final CommonSplashController controller;

    public GetMainScreenLoadResultContinuation(CommonSplashController controller,
            Continuation<? super GetMainScreenLoadResultContinuation> continuation) {
        super((Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Setting the sign bit leaves the low 31 bits of labelState, and so any step number they
        // hold, unchanged.
        this.labelState |= Integer.MIN_VALUE;
        return CommonSplashController.loadMainScreen(this.controller, this);
    }
}

/*
 * Carries the suspended state of FragmentButtonOrLoadingDelegate.animateVisibilityChange between
 * suspension and resumption: saved locals, the visibility flag, the resume value and a label for
 * the resume point. When resumed, it re-enters that function with itself.
 */
package app.retryerror;

import app.delegates.FragmentButtonOrLoadingDelegate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.common.presentation.fragments.delegates.FragmentButtonOrLoadingDelegate", f = "FragmentButtonOrLoadingDelegate.kt", l = {98}, m = "animateVisibilityChange")
public final class AnimateVisibilityChangeContinuation extends ContinuationImpl {
    public int label;
    public Object savedState1;
    public Object savedState2;
    public boolean savedVisible;
    public Object result;
    public final FragmentButtonOrLoadingDelegate delegate;

    public AnimateVisibilityChangeContinuation(FragmentButtonOrLoadingDelegate buttonLoadingDelegate, Continuation<? super AnimateVisibilityChangeContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = buttonLoadingDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resuming, so the re-entered
        // function continues from the saved label rather than treating the call as a fresh one.
        this.label |= Integer.MIN_VALUE;
        return FragmentButtonOrLoadingDelegate.animateVisibilityChange(this.delegate, null, false, this);
    }
}

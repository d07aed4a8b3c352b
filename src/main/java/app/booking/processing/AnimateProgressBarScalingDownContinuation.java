/*
 * Keeps the paused state of BookingProcessingFragment.animateProgressBarScalingDown between
 * suspensions. On resumption, invokeSuspend stores the incoming result, marks label and re-enters
 * the static function with this frame so it picks up where it stopped.
 */
package app.booking.processing;

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment", f = "BookingProcessingFragment.kt", l = {163}, m = "animateProgressBarScalingDown")
public final class AnimateProgressBarScalingDownContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object savedValue;
    public Object result;
    public int label;

    public final BookingProcessingFragment fragment;

    public AnimateProgressBarScalingDownContinuation(BookingProcessingFragment fragment, kotlin.coroutines.Continuation<? super AnimateProgressBarScalingDownContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is Kotlin's marker that this is a resumption of an existing frame; the
        // remaining bits of label keep the step number.
        this.label = label | (Integer.MIN_VALUE);

        return BookingProcessingFragment.animateProgressBarScalingDown(this.fragment, this);
    }
}

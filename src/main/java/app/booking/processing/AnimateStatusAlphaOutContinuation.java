/*
 * Stores the state of BookingProcessingFragment.animateStatusAlphaOut while it is suspended. On
 * each resumption, invokeSuspend saves the incoming result, flags label and calls the static
 * function again with this frame, which uses label to choose the step to continue from.
 */
package app.booking.processing;

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment", f = "BookingProcessingFragment.kt", l = {167, 171}, m = "animateStatusAlphaOut")
public final class AnimateStatusAlphaOutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object savedValue;
    public Object result;
    public int label;
    public final BookingProcessingFragment fragment;

    public AnimateStatusAlphaOutContinuation(BookingProcessingFragment fragment, kotlin.coroutines.Continuation<? super AnimateStatusAlphaOutContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the frame as resumed via the sign bit so the function reuses it instead of
        // allocating a new one.
        this.label |= (Integer.MIN_VALUE);

        return BookingProcessingFragment.animateStatusAlphaOut(this.fragment, this);
    }
}

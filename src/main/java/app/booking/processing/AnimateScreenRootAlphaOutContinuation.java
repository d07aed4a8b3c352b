/*
 * Carries the state of BookingProcessingFragment.animateScreenRootAlphaOut across a suspension.
 * Each resumption stores the delivered result in result, flags label and hands this frame back to
 * the static function, which continues from the recorded step.
 */
package app.booking.processing;

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment", f = "BookingProcessingFragment.kt", l = {178}, m = "animateScreenRootAlphaOut")
public final class AnimateScreenRootAlphaOutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object savedValue;
    public Object result;
    public int label;

    public final BookingProcessingFragment fragment;

    public AnimateScreenRootAlphaOutContinuation(BookingProcessingFragment fragment, kotlin.coroutines.Continuation<? super AnimateScreenRootAlphaOutContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in Integer.MIN_VALUE marks this call as a resumption; it leaves the step bits in
        // label untouched.
        this.label |= (Integer.MIN_VALUE);

        return BookingProcessingFragment.animateScreenRootAlphaOut(this.fragment, this);
    }
}

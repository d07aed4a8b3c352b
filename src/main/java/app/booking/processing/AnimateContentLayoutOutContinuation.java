/*
 * Holds the suspended state of BookingProcessingFragment.animateContentLayoutOut so that Kotlin's
 * coroutine machinery can resume it. When resumed, invokeSuspend records the outcome, flags label
 * and calls the static function again with this same frame.
 */
package app.booking.processing;

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment", f = "BookingProcessingFragment.kt", l = {185}, m = "animateContentLayoutOut")
public final class AnimateContentLayoutOutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object savedValue;
    public Object result;
    public int label;

    public final BookingProcessingFragment fragment;

    public AnimateContentLayoutOutContinuation(BookingProcessingFragment fragment, kotlin.coroutines.Continuation<? super AnimateContentLayoutOutContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells the re-entered function it is being resumed with this
        // existing frame rather than called fresh; the lower bits still hold the step to continue
        // from.
        this.label |= (Integer.MIN_VALUE);

        return BookingProcessingFragment.animateContentLayoutOut(this.fragment, this);
    }
}

/*
 * Keeps the state of BookingProcessingFragment.updateProcessingStatus across a suspension, with
 * two saved slots rather than one. When resumed, it records the result, marks label and re-enters
 * the static function with this frame.
 */
package app.booking.processing;

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment", f = "BookingProcessingFragment.kt", l = {148}, m = "updateProcessingStatus")
public final class UpdateProcessingStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object savedValue, savedState, result;
    public int label;
    public final BookingProcessingFragment fragment;

    public UpdateProcessingStatusContinuation(BookingProcessingFragment fragment, kotlin.coroutines.Continuation<? super UpdateProcessingStatusContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells the function it is being resumed with this frame; the step number
        // stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        // On re-entry, null is passed as the second argument; only the fragment and this frame are
        // carried over.
        return BookingProcessingFragment.updateProcessingStatus(fragment, null, this);
    }
}

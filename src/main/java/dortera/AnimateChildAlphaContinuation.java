/*
 * Carries the paused state of BookingDorteRaFragment.animateChildAlpha so the coroutine can
 * continue after it suspends: invokeSuspend records the value it is resumed with, flags the label
 * and calls animateChildAlpha again with itself as the continuation.
 */
package dortera;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment", f = "BookingDorteRaFragment.kt", l = 295, m = "animateChildAlpha")
public final class AnimateChildAlphaContinuation extends ContinuationImpl {
   public Object L$0;
   public Object result;
   public int label;
   public final BookingDorteRaFragment this$0;

   public AnimateChildAlphaContinuation(BookingDorteRaFragment fragment, Continuation completion) {
      super(completion);
      this.this$0 = fragment;
   }

   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // OR-ing in the top bit leaves the lower bits intact: a label of 1 becomes 0x80000001, which
      // reads as -2147483647.
      this.label |= Integer.MIN_VALUE;
      return BookingDorteRaFragment.animateChildAlpha(this.this$0, null, 0.0F, 0L, 0L, this);
   }
}

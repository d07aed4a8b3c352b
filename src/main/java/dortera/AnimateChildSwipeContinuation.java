/*
 * Saves the state of BookingDorteRaFragment.animateChildSwipe across its suspensions and resumes
 * it by calling the method again with this object as the continuation.
 */
package dortera;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment", f = "BookingDorteRaFragment.kt", l = {280, 281}, m = "animateChildSwipe")
public final class AnimateChildSwipeContinuation extends ContinuationImpl {
   // Slot for an object the suspended method keeps across a suspension; result holds the value the
   // coroutine is resumed with.
   public Object L$0;
   public Object result;
   public int label;
   public final BookingDorteRaFragment this$0;

   public AnimateChildSwipeContinuation(BookingDorteRaFragment fragment, Continuation completion) {
      super(completion);
      this.this$0 = fragment;
   }

   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return BookingDorteRaFragment.animateChildSwipe(this.this$0, null, null, 0.0F, 0.0F, this);
   }
}

/*
 * Keeps the state of BookingDorteRaFragment.animateChildrenSwipe while it is suspended;
 * invokeSuspend stores the resume value in result and re-enters the method with this object.
 */
package dortera;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment", f = "BookingDorteRaFragment.kt", l = {209, 210}, m = "animateChildrenSwipe")
public final class AnimateChildrenSwipeContinuation extends ContinuationImpl {
   public Object L$0;
   public Object result;
   public int label;
   public final BookingDorteRaFragment this$0;

   public AnimateChildrenSwipeContinuation(BookingDorteRaFragment fragment, Continuation completion) {
      super(completion);
      this.this$0 = fragment;
   }

   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // label is shared with the method it resumes; OR-ing Integer.MIN_VALUE turns, for example, 2
      // into -2147483646 without losing the 2 in its low bits.
      this.label |= Integer.MIN_VALUE;
      return BookingDorteRaFragment.animateChildrenSwipe(this.this$0, null, null, 0, 0, this);
   }
}

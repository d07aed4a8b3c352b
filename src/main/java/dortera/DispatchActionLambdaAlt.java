/*
 * No-argument callback with the same effect as DispatchActionLambda: each invoke dispatches the
 * Approve message to the captured fragment and returns Unit.
 */
package dortera;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchActionLambdaAlt extends Lambda implements Function0 {
   /**
    * Set at construction and never replaced, so every invocation targets the same fragment.
    */
   public final BookingDorteRaFragment fragment;

   public DispatchActionLambdaAlt(BookingDorteRaFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final Object invoke() {
      this.fragment.dispatch(BookingDorteRa.Msg.Approve.INSTANCE);
      return Unit.INSTANCE;
   }
}

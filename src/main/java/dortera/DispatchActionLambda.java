/*
 * No-argument callback that sends BookingDorteRa.Msg.Approve to the fragment it was built with,
 * every time it is invoked.
 */
package dortera;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchActionLambda extends Lambda implements Function0 {
   public final BookingDorteRaFragment fragment;

   public DispatchActionLambda(BookingDorteRaFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final Object invoke() {
      this.fragment.dispatch(BookingDorteRa.Msg.Approve.INSTANCE);
      // Unit is returned because Function0 must return a value; callers get nothing useful from
      // it.
      return Unit.INSTANCE;
   }
}

/*
 * Function from BookingDorteRa.Deps to its router field, exposed as a Function1 singleton.
 */
package dortera;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the router out of the screen dependencies
 */
public final class DepsSelector extends Lambda implements Function1 {
   /**
    * The function keeps no state, so one shared instance serves every caller.
    */
   public static final DepsSelector INSTANCE = new DepsSelector();

   public DepsSelector() {
      super(1);
   }

   public Object invoke(Object receiver) {
      // A receiver that is not a Deps fails this cast with ClassCastException; a null one fails
      // the check below.
      BookingDorteRa.Deps $this$$receiver = (BookingDorteRa.Deps) receiver;
      Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
      return $this$$receiver.router;
   }
}

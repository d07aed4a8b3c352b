/*
 * Suspending body of the NotifyParent effect: given a scope, the screen dependencies and a
 * continuation, it calls the dependencies' parentListener.onResult with the stored result and
 * finishes with Unit. It never suspends, so the listener call happens before invoke returns.
 */
package dortera;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import app.ui.scroll.ModelUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa$Effects$NotifyParent$1",
   f = "BookingDorteRa.kt",
   l = {},
   m = "invokeSuspend"
)
public final class NotifyParentLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   // Holds the Deps for the running copy; invoke sets it on the fresh instance it creates, and
   // invokeSuspend reads it.
   public Object p$0;
   public final BookingDorteRa.Result output;

   public NotifyParentLambda(BookingDorteRa.Result output, Continuation $completion) {
      super(3, $completion);
      this.output = output;
   }

   public Object invoke(Object p1, Object p2, Object p3) {
      CoroutineScope scope = (CoroutineScope) p1;
      BookingDorteRa.Deps deps = (BookingDorteRa.Deps) p2;
      Continuation completion = (Continuation) p3;
      BookingDorteRa.Result output = this.output;
      // A new instance per call keeps the shared lambda held by NotifyParent free of any single
      // call's deps and completion.
      NotifyParentLambda lambda = new NotifyParentLambda(output, completion);
      lambda.p$0 = deps;
      Unit unit = Unit.INSTANCE;
      ModelUtils.throwIfFailed(unit);
      ((BookingDorteRa.Deps) lambda.p$0).parentListener.onResult(output);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      ModelUtils.throwIfFailed(result);
      // Hands the result over to the parent screen
      ((BookingDorteRa.Deps) this.p$0).parentListener.onResult(this.output);
      return Unit.INSTANCE;
   }
}

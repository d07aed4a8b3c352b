/*
 * Suspend function of scope, deps and continuation that hands its fixed output to the parent
 * listener in the cart deps and returns Unit without suspending. invoke builds a fresh instance
 * holding the deps and delivers straight away. invokeSuspend does the same with the stored deps
 * after rethrowing a failed result.
 */
package booking.cart.bottomsheet;

import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
   c = "com.privovik.squire.screens.booking_flow_v3.cart.BookingCart$Effects$NotifyParent$1",
   f = "BookingCart.kt",
   l = {},
   m = "invokeSuspend"
)
public final class NotifyParentAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   // Assigned by invoke on the fresh instance it creates; the instance built by NotifyParentEffect
   // keeps it null.
   public Object deps;
   // The same output is carried into every instance created by invoke.
   public final BookingCart.Output output;

   public NotifyParentAction(BookingCart.Output output, Continuation<? super NotifyParentAction> continuation) {
      super(3, (Continuation)continuation);
      this.output = output;
   }

   @Override
   public Object invoke(Object scope, Object depsArg, Object continuation) {
      BookingCart.Deps cartDeps = (BookingCart.Deps)depsArg;
      NotifyParentAction action = new NotifyParentAction(this.output, (Continuation)continuation);
      action.deps = cartDeps;
      Unit unit = Unit.INSTANCE;
      ResultKt.throwOnFailure(unit);
      // Hand the output over to the parent
      ((BookingCart.Deps)action.deps).getParentListener().onOutput(this.output);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ((BookingCart.Deps)this.deps).getParentListener().onOutput(this.output);
      return Unit.INSTANCE;
   }
}

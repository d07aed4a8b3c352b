/*
 * Effect that, when its handler runs, has the cart's parent listener receive a fixed
 * BookingCart.Output. The handler comes from an EffektBuilder on the main dispatcher, built once
 * in the constructor by wrapping a NotifyParentAction through idle. Equality, hashing and text
 * depend only on the output.
 */
package booking.cart.bottomsheet;

import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class NotifyParentEffect implements Effectful<BookingCart.Deps, BookingCart.Event> {
   public final BookingCart.Output output;
   /**
    * Built once per effect and reused by every getHandler call.
    */
   public final Effectful<BookingCart.Deps, BookingCart.Event> delegate;

   public NotifyParentEffect(BookingCart.Output output) {
      this.output = output;
      // The main dispatcher is handed to EffektBuilder, which builds the handler.
      MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
      this.delegate = (new EffektBuilder(dispatcher)).idle(new NotifyParentAction(output, null));
   }

   @Override
   public Function3<CoroutineScope, BookingCart.Deps, Continuation<? super Flow<? extends BookingCart.Event>>, Object> getHandler() {
      // Returns the delegate's handler unchanged.
      return this.delegate.getHandler();
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof NotifyParentEffect)) {
         return false;
      }

      NotifyParentEffect effect = (NotifyParentEffect)other;
      if(!Intrinsics.areEqual(this.output, effect.output)) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Throws if output is null, even though equals accepts null outputs.
      return this.output.hashCode();
   }

   @Override
   public String toString() {
      // Prints as NotifyParent followed by the output, not by the class name.
      StringBuilder builder = new StringBuilder();
      builder.append("NotifyParent(output=");
      builder.append(this.output);
      builder.append(')');
      return builder.toString();
   }
}

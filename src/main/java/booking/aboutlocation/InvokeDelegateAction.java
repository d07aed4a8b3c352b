/*
 * A no-argument callback that runs the wrapped action and returns Unit, so a typed Function0<Unit>
 * can be passed where an untyped Function0 is expected.
 */
package booking.aboutlocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeDelegateAction extends Lambda implements Function0 {
   public final Function0<Unit> $tmp0;

   public InvokeDelegateAction(Function0<Unit> action) {
      super(0);
      this.$tmp0 = action;
   }

   @Override
   public final Object invoke() {
      this.$tmp0.invoke();
      return Unit.INSTANCE;
   }
}

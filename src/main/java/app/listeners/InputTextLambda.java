/*
 * Callback that turns each entered code string into a DidEnterCode action on the sign-in view's
 * actions relay and returns Unit.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputTextLambda extends Lambda implements Function1 {
   public final SignInCodeViewImpl signInCodeView;

   public InputTextLambda(SignInCodeViewImpl signInCodeView) {
      // Declares arity 1: invoke takes exactly the entered code.
      super(1);
      this.signInCodeView = signInCodeView;
   }

   @Override
   public Object invoke(Object input) {
      // A non-String argument fails this cast, and a null one fails the check below.
      String code = (String)input;
      Intrinsics.checkNotNullParameter(code, "it");
      this.signInCodeView.actions.accept(new SignInCodeContract.SignInCodeAction.DidEnterCode(code));
      return Unit.INSTANCE;
   }
}

/*
 * Translates events from the verification-code screen into wishes for the email sign-in feature,
 * with one branch per event type. Events with a payload (email, shown flag, entered code) carry it
 * into the wish; the others map to shared singleton wishes.
 */
package auth.email.mappers;

import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import app.authemail.VerificationCodeRib;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AuthEmailEventMapper implements Function1 {
  /**
   * Stateless, so one shared instance serves all callers.
   */
  public static final AuthEmailEventMapper INSTANCE = new AuthEmailEventMapper();

  @Override
  public Object invoke(Object o) {
    VerificationCodeRib.VerificationCodeEvent event = (VerificationCodeRib.VerificationCodeEvent) o;
    Intrinsics.checkNotNullParameter(event, "event");
    // Assigned exactly once by the branch chain below.
    AuthEmailFeature.Wish wish;
    if (event instanceof VerificationCodeRib.VerificationCodeEvent.EmailUpdated) {
      wish = new AuthEmailFeature.Wish.UpdateEmail(((VerificationCodeRib.VerificationCodeEvent.EmailUpdated)event).getEmail());
    } else if (event instanceof VerificationCodeRib.VerificationCodeEvent.PressedContinue) {
      wish = AuthEmailFeature.Wish.ResendCode.INSTANCE;
    } else if (event instanceof VerificationCodeRib.VerificationCodeEvent.ShowedCodeContainer) {
      wish = new AuthEmailFeature.Wish.ConfirmShowCode(((VerificationCodeRib.VerificationCodeEvent.ShowedCodeContainer)event).getShowed());
    } else if (event instanceof VerificationCodeRib.VerificationCodeEvent.DidEnterCode) {
      wish = new AuthEmailFeature.Wish.DidEnterCode(((VerificationCodeRib.VerificationCodeEvent.DidEnterCode)event).getCode());
    } else if (event instanceof VerificationCodeRib.VerificationCodeEvent.PressedBack) {
      wish = AuthEmailFeature.Wish.RetryCode.INSTANCE;
    } else if (event instanceof VerificationCodeRib.VerificationCodeEvent.PressedResend) {
      wish = AuthEmailFeature.Wish.CancelCodeEntry.INSTANCE;
    } else {
      // The final branch accepts only ResendCode; an event of any other type not matched above
      // throws NoWhenBranchMatchedException.
      if (!(event instanceof VerificationCodeRib.VerificationCodeEvent.ResendCode)) {
        throw new NoWhenBranchMatchedException();
      }

      // A ResendCode event yields null, so callers get null rather than a wish for it.
      wish = null;
    }

    return wish;
  }
}

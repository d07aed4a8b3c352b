/*
 * Maps the sign-in flow's ProceedSendCode action to the email feature's ProceedSendCode wish,
 * copying its last name, phone and email.
 */
package auth.email.mappers;

import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import app.authemail.SignInFlow;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AuthEmailInputMapper implements Function1 {
  /**
   * Stateless shared instance.
   */
  public static final AuthEmailInputMapper INSTANCE = new AuthEmailInputMapper();

  @Override
  public Object invoke(Object o) {
    SignInFlow.SignInAction input = (SignInFlow.SignInAction) o;
    Intrinsics.checkNotNullParameter(input, "input");
    // ProceedSendCode is the only accepted action; anything else throws
    // NoWhenBranchMatchedException rather than returning null.
    if (!(input instanceof SignInFlow.SignInAction.ProceedSendCode)) {
      throw new NoWhenBranchMatchedException();
    } else {
      return new AuthEmailFeature.Wish.ProceedSendCode(((SignInFlow.SignInAction.ProceedSendCode)input).getLastName(), ((SignInFlow.SignInAction.ProceedSendCode)input).getPhone(), ((SignInFlow.SignInAction.ProceedSendCode)input).getEmail());
    }
  }
}

/*
 * Converts news from the email sign-in feature into sign-in flow states. Authorization carries the
 * token and customer, loaded customer state carries the confirmation response, and a disabled
 * account carries the disabled customer. CodeEntered resets the flow to the Initial state.
 */
package auth.email.mappers;

import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import app.authemail.SignInFlow;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AuthEmailNewsMapper implements Function1 {
  public static final AuthEmailNewsMapper INSTANCE = new AuthEmailNewsMapper();

  @Override
  public Object invoke(Object o) {
    AuthEmailFeature.News news = (AuthEmailFeature.News) o;
    Intrinsics.checkNotNullParameter(news, "news");
    SignInFlow.SignInState state;
    if (news instanceof AuthEmailFeature.News.Authorized) {
      state = new SignInFlow.SignInState.DidAuthorized(((AuthEmailFeature.News.Authorized)news).getToken(), ((AuthEmailFeature.News.Authorized)news).getCustomer());
    } else if (news instanceof AuthEmailFeature.News.CodeEntered) {
      // No data is carried over; the shared Initial instance is returned.
      state = SignInFlow.SignInState.Initial.INSTANCE;
    } else if (news instanceof AuthEmailFeature.News.CustomerStateLoaded) {
      state = new SignInFlow.SignInState.CustomerStateLoaded(((AuthEmailFeature.News.CustomerStateLoaded)news).getApptByConfirmationResponse());
    } else {
      // Any news outside these four types throws NoWhenBranchMatchedException, so null is never
      // returned.
      if (!(news instanceof AuthEmailFeature.News.AccountIsDisabled)) {
        throw new NoWhenBranchMatchedException();
      }

      state = new SignInFlow.SignInState.AccountIsDisabled(((AuthEmailFeature.News.AccountIsDisabled)news).getDisabledCustomer());
    }

    return state;
  }
}

/*
 * Maps create-account feature news to contract events. Only AccountDataConfirmed leaves the
 * feature, carrying its email and password. Idle and email-validity news map to null, meaning
 * nothing is forwarded.
 */
package app.createaccount2;

import app.createaccount.CreateAccountContract;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountNewsMapper implements Function1<CreateAccountFeature.News, CreateAccountContract.CreateAccountEvent> {
  public static final CreateAccountNewsMapper INSTANCE = new CreateAccountNewsMapper();

  @Override
  public CreateAccountContract.CreateAccountEvent invoke(CreateAccountFeature.News news) {
    Intrinsics.checkNotNullParameter(news, "news");

    if (news instanceof CreateAccountFeature.News.Idle) {
      return null;
    } else if (news instanceof CreateAccountFeature.News.AccountDataConfirmed) {
      CreateAccountFeature.News.AccountDataConfirmed data = (CreateAccountFeature.News.AccountDataConfirmed) news;
      // Email and password are copied from the news in that order into the outward event.
      return new CreateAccountContract.CreateAccountEvent.AccountDataConfirmed(data.getEmail(), data.getPassword());
    } else if (news instanceof CreateAccountFeature.News.EmailValidityChanged) {
      return null;
    } else {
      // Unknown news subtypes throw instead of mapping to null.
      throw new NoWhenBranchMatchedException();
    }
  }
}

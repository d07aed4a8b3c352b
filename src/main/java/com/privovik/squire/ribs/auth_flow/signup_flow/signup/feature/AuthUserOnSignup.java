/*
 * After signup, turns the AuthResponse into the actor's authorization effects, with a SetCustomer
 * effect built from the same token and customer placed first.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature;

import io.reactivex.Observable;

import com.privovik.squire.data.network.responses.AuthResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthUserOnSignup extends Lambda implements Function1 {
  public final SignupFeature.Actor this$0;

  public AuthUserOnSignup(SignupFeature.Actor actor) {
    super(1);
    this.this$0 = actor;
  }

  @Override
  public final Object invoke(Object obj) {
    AuthResponse authResponse = (AuthResponse) obj;
    Intrinsics.checkNotNullParameter(authResponse, "it");
    // startWith makes sure SetCustomer is emitted before anything authUser produces, so downstream
    // sees the customer before any authorization effect.
    Observable<SignupFeature.Effect> effects = this.this$0.authUser(authResponse.getToken(), authResponse.getUser().getCustomer()).startWith(new SignupFeature.Effect.SetCustomer(authResponse.getToken(), authResponse.getUser().getCustomer()));
    Intrinsics.checkNotNullExpressionValue(effects, "authUser(it.token, it.us\u2026token, it.user.customer))");
    return effects;
  }
}

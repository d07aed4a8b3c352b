/*
 * Maps a DisabledCustomer to the effects the email sign-in feature emits for it: first CodeValid,
 * then an Execute effect carrying a NotifyAccountIsDisabled wish for that customer.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email.feature;

import io.reactivex.Observable;

import com.privovik.squire.data.features.customers.DisabledCustomer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisabledCustomerLogin extends Lambda implements Function1 {
  /**
   * Holds no state, so one shared instance serves every call.
   */
  public static final DisabledCustomerLogin INSTANCE = new DisabledCustomerLogin();

  public DisabledCustomerLogin() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    DisabledCustomer disabledCustomer = (DisabledCustomer) obj;
    Intrinsics.checkNotNullParameter(disabledCustomer, "it");
    // Observable.just emits the two effects in argument order and then completes.
    Observable effects = Observable.just(AuthEmailFeature.Effect.CodeValid.INSTANCE, new AuthEmailFeature.Effect.Execute(new AuthEmailFeature.Wish.NotifyAccountIsDisabled(disabledCustomer)));
    Intrinsics.checkNotNullExpressionValue(effects, "just(\n              Effe\u2026abled(it)),\n            )");
    return effects;
  }
}

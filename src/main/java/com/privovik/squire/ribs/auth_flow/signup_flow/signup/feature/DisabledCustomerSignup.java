/*
 * Maps a DisabledCustomer to a one-element stream holding the signup feature's
 * NotifyAccountIsDisabled effect; unlike the sign-in counterpart, it emits no CodeValid effect
 * first.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature;

import com.privovik.squire.data.features.customers.DisabledCustomer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.internal.operators.observable.ObservableJust;

public final class DisabledCustomerSignup extends Lambda implements Function1 {
  /**
   * Stateless, so a single shared instance is reused.
   */
  public static final DisabledCustomerSignup INSTANCE = new DisabledCustomerSignup();

  public DisabledCustomerSignup() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    DisabledCustomer disabledCustomer = (DisabledCustomer) obj;
    Intrinsics.checkNotNullParameter(disabledCustomer, "it");
    return new ObservableJust<>(new SignupFeature.Effect.NotifyAccountIsDisabled(disabledCustomer));
  }
}

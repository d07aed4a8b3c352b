/*
 * After a successful email login, fetches the customer with the token from the AuthResponse and
 * turns the result into feature effects. The enclosing WishActor supplies the customerRepository,
 * and the fetched value, together with the original AuthResponse, goes to WelteMexResultMapper
 * inside flatMap.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email.feature;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import booking.flow.WelteMexResultMapper;

import com.privovik.squire.data.network.responses.AuthResponse;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.internal.operators.maybe.MaybeSubscribeOn;

public final class RefreshCustomerOnLogin extends Lambda implements Function1 {
  /**
   * Enclosing actor, read for its customerRepository on each invocation.
   */
  public final AuthEmailFeature.WishActor this$0;

  public RefreshCustomerOnLogin(AuthEmailFeature.WishActor wishActor) {
    super(1);
    this.this$0 = wishActor;
  }

  @Override
  public final Object invoke(Object obj) {
    AuthResponse authResponse = (AuthResponse) obj;
    Intrinsics.checkNotNullParameter(authResponse, "it");
    Maybe invalidation = this.this$0.customerRepository.fetchCustomer(authResponse.getToken());
    Scheduler workScheduler = io.reactivex.schedulers.Schedulers.io();
    // Fails with a NullPointerException carrying "scheduler is null" if Schedulers.io() returned
    // null.
    Objects.requireNonNull(workScheduler, "scheduler is null");
    // The invalidation work is subscribed on the background scheduler, while its result is
    // observed on the scheduler from io.reactivex.android.schedulers.AndroidSchedulers below.
    MaybeSubscribeOn scheduledInvalidation = new MaybeSubscribeOn<>(invalidation, workScheduler);
    Scheduler resultScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    // A Maybe yields at most one value, so flatMap runs the mapper at most once; an empty result
    // emits no effects, and with delayErrors false an error ends the stream at once.
    Observable effects = new MaybeObserveOn<>(scheduledInvalidation, resultScheduler).toObservable().flatMap(new WelteMexResultMapper(authResponse, 0), false, Integer.MAX_VALUE);
    Intrinsics.checkNotNullExpressionValue(effects, "customerRepository.inval\u2026        )\n              }");
    return effects;
  }
}

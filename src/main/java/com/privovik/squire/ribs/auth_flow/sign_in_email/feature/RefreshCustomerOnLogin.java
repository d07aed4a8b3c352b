package com.privovik.squire.ribs.auth_flow.sign_in_email.feature;

import ax.g_2;
import ax.j_2;
import ax.o_2;

import booking.flow.WelteMexResultMapper;

import com.privovik.squire.data.network.responses.AuthResponse;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lx.e_2;
import lx.h_2;

public final class RefreshCustomerOnLogin extends Lambda implements Function1 {
  public final AuthEmailFeature.WishActor this$0;

  public RefreshCustomerOnLogin(AuthEmailFeature.WishActor wishActor) {
    super(1);
    this.this$0 = wishActor;
  }

  @Override
  public final Object invoke(Object obj) {
    AuthResponse authResponse = (AuthResponse) obj;
    Intrinsics.e(authResponse, "it");
    // Invalidation is keyed by the token from the login response, so it runs only after a
    // successful sign-in.
    g_2 invalidation = this.this$0.customerRepository.invalidate(authResponse.getToken());
    o_2 workScheduler = vx.a_2.b;
    Objects.requireNonNull(workScheduler, "scheduler is null");
    // The invalidation work is subscribed on the background scheduler, while its result is
    // observed on the scheduler from cx.a_2 below.
    h_2 scheduledInvalidation = new h_2<>(invalidation, workScheduler);
    o_2 resultScheduler = cx.a_2.a();
    // Integer.MAX_VALUE sets no limit on concurrent inner sources; each result is mapped together
    // with the same auth response.
    j_2 effects = new e_2<>(scheduledInvalidation, resultScheduler).f().p(new WelteMexResultMapper(authResponse, 0), false, Integer.MAX_VALUE);
    Intrinsics.d(effects, "customerRepository.inval\u2026        )\n              }");
    return effects;
  }
}

/*
 * Injects BookingFlowFragment fields from a Toothpick scope, first running the injector for its
 * EffektFragment superclass and then setting the parent router.
 */
package com.privovik.squire.screens.booking_flow_v3.booking;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.common.presentation.fragments.EffektFragment__MemberInjector;

import com.github.terrakok.cicerone.Router;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BookingFlowFragment__MemberInjector implements MemberInjector<BookingFlowFragment> {
  private MemberInjector<EffektFragment> superMemberInjector = new EffektFragment__MemberInjector();

  @Override
  public void inject(BookingFlowFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // The router is looked up under a named binding, so an unnamed Router in the scope is not used
    // here.
    target.parentRouter = scope.getInstance(Router.class, "com.privovik.squire.utils.mvu.FlowNavigation");
  }
}

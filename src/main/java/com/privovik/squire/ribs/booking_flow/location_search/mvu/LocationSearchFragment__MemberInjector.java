/*
 * Fills the injected fields of a LocationSearchFragment from a Toothpick scope, first delegating
 * to the EffektFragment injector for inherited fields, then setting stateToUiModel.
 */
package com.privovik.squire.ribs.booking_flow.location_search.mvu;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.common.presentation.fragments.EffektFragment__MemberInjector;
import com.privovik.squire.ribs.booking_flow.location_search.mappers.StateToUiModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Reflection-free MemberInjector implemented for {@link LocationSearchFragment}. */
public final class LocationSearchFragment__MemberInjector implements MemberInjector<LocationSearchFragment> {
  private MemberInjector<EffektFragment> superMemberInjector = new EffektFragment__MemberInjector();

  @Override public void inject(LocationSearchFragment target, Scope scope) {
    // Superclass fields are injected first, so the parent's members are in place before the
    // subclass's own field is assigned.
    this.superMemberInjector.inject(target, scope);
    target.stateToUiModel = scope.getInstance(StateToUiModel.class);
  }
}

/*
 * Maps any non-null sign-in flow state to a fresh empty view model, so the view's model never
 * depends on the state's contents.
 */
package app.addtip.nulls;

import signin.SignInFlowFeature;

import signinflow.SignInFlowView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StateToRouteMapper implements Function1 {
    public static final StateToRouteMapper INSTANCE = new StateToRouteMapper();

    @Override
    public Object invoke(Object o) {
        SignInFlowFeature.State state = (SignInFlowFeature.State) o;
        Intrinsics.checkNotNullParameter(state, "state");
        return new SignInFlowView.EmptyViewModel();
    }
}

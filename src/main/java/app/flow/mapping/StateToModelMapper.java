/*
 * Projects the profile store state onto the view model of the second sign-up step by copying five
 * fields one to one, with no derived values or defaults.
 */
package app.flow.mapping;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import onboarding.profile.ProfileStore;

import signup.createaccountsecondstep.CreateAccountSecondStepView;

public final class StateToModelMapper implements Function1<ProfileStore.State, CreateAccountSecondStepView.ViewModel> {

    public static final StateToModelMapper instance = new StateToModelMapper();

    @Override
    public CreateAccountSecondStepView.ViewModel invoke(final ProfileStore.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The argument order must match the view model constructor: first and last name, phone
        // error, the readiness flag and then the in-progress flag.
        return new CreateAccountSecondStepView.ViewModel(state.firstName, state.lastName, state.phoneError, state.readyToProceed, state.processingContinue);
    }

}

/*
 * Maps each feature State to a RequiredInformationView.ViewModel for rendering. The model carries
 * the name, phone and email values with their enabled flags, the phone and email errors, and
 * whether the user is ready to proceed.
 */
package app.mapping3;

import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;

import requiredinformation.RequiredInformationView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies feature state field by field into the view model. The argument order must match the
 * ViewModel constructor.
 */
public final class StateMapper implements Function1 {
    public static final StateMapper INSTANCE = new StateMapper();

    @Override
    public final Object invoke(Object obj) {
        RequiredInformationFeature.State state = (RequiredInformationFeature.State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // Email is read straight from the state's email field, while every other value goes
        // through a getter.
        return new RequiredInformationView.ViewModel(state.getFirstName(), state.getFirstNameEnabled(), state.getLastName(), state.getLastNameEnabled(), state.getPhone(), state.getPhoneEnabled(), state.getPhoneError(), state.email, state.getEmailEnabled(), state.getEmailError(), state.getReadyToProceed());
    }
}

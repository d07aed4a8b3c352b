package app.mapping3;

import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;

import requiredinformation.RequiredInformationView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies feature state field by field into the view state. The argument order must match the
 * ViewState constructor.
 */
public final class StateMapper implements Function1 {
    public static final StateMapper INSTANCE = new StateMapper();

    @Override
    public final Object invoke(Object obj) {
        RequiredInformationFeature.State state = (RequiredInformationFeature.State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        return new RequiredInformationView.ViewState(state.optInMarketing, state.nameIncluded, state.emailIncluded, state.mobileNumberIncluded, state.marketingOptInRequired, state.name, state.email, state.country, state.mobileNumber, state.showMarketingOptIn, state.focusName);
    }
}

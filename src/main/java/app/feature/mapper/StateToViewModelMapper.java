/*
 * Derives the add-promo-code view model from feature state.
 */
package app.feature.mapper;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import promo.appointment.AddPromoCodeView;

public final class StateToViewModelMapper implements Function1 {
    public static final StateToViewModelMapper INSTANCE = new StateToViewModelMapper();

    @Override
    public Object invoke(Object o) {
        AddPromoCodeFeature.State state = (AddPromoCodeFeature.State) o;
        Intrinsics.checkNotNullParameter(state, "state");
        // The error flag is true whenever errorMessage is non-empty, so errorMessage must not be
        // null. The third flag is true only when the code is neither applied nor loading; for
        // example, isApplied false with isLoading true gives false.
        return new AddPromoCodeView.ViewModel(state.isLoading, state.errorMessage.length() > 0,
                !state.isApplied && !state.isLoading, state.errorMessage);
    }
}

/*
 * Turns the choose-service view's input into a SetIds wish for the feature. SetIds is the only
 * input accepted, and anything else throws NoWhenBranchMatchedException.
 */
package chooseservice.mapper;

import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;

import kotlin.NoWhenBranchMatchedException;

import chooseservice.ChooseServiceView2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceInputMapper implements Function1 {
    public static final ServiceInputMapper INSTANCE = new ServiceInputMapper();

    @Override
    public Object invoke(Object o) {
        ChooseServiceView2.ChooseServiceInput input = (ChooseServiceView2.ChooseServiceInput) o;
        Intrinsics.checkNotNullParameter(input, "input");
        if (!(input instanceof ChooseServiceView2.ChooseServiceInput.SetIds)) {
            throw new NoWhenBranchMatchedException();
        }
        ChooseServiceView2.ChooseServiceInput.SetIds selection;
        // Copies five fields one to one: shop id, currency, barber id, the multiple-services flag
        // and the services already selected.
        return new ChooseServiceFeature.Wish.SetIds(
                (selection = (ChooseServiceView2.ChooseServiceInput.SetIds) input).getShopId(), selection.getCurrency(),
                selection.getBarberId(), selection.getAllowMultipleServices(), selection.getSelectedServices());
    }
}

/*
 * Translates choose-service view actions into feature wishes. Service and category actions carry
 * their payload into SelectAService, ShowDetails or SelectCategory. Refresh maps to
 * ConfirmSelection and Retry maps to Continue, both shared singletons.
 */
package chooseservice.mapper;

import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;

import kotlin.NoWhenBranchMatchedException;

import chooseservice.ChooseServiceContract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceEventToActionMapper implements Function1 {
    public static final ServiceEventToActionMapper INSTANCE = new ServiceEventToActionMapper();

    @Override
    public Object invoke(Object o) {
        ChooseServiceContract.Action event = (ChooseServiceContract.Action) o;
        Intrinsics.checkNotNullParameter(event, "event");
        // Set by exactly one branch, and ends up null only for Back.
        ChooseServiceFeature.Wish wish;
        if (event instanceof ChooseServiceContract.Action.Refresh) {
            wish = ChooseServiceFeature.Wish.ConfirmSelection.INSTANCE;
        } else if (event instanceof ChooseServiceContract.Action.ServiceSelected) {
            wish = new ChooseServiceFeature.Wish.SelectAService(
                    ((ChooseServiceContract.Action.ServiceSelected) event).getService());
        } else if (event instanceof ChooseServiceContract.Action.ShowDetails) {
            wish = new ChooseServiceFeature.Wish.ShowDetails(((ChooseServiceContract.Action.ShowDetails) event).getService());
        } else if (event instanceof ChooseServiceContract.Action.Back) {
            // Back yields no wish, so the caller receives null for it.
            wish = null;
        } else if (event instanceof ChooseServiceContract.Action.CategorySelected) {
            wish = new ChooseServiceFeature.Wish.SelectCategory(
                    ((ChooseServiceContract.Action.CategorySelected) event).getCategory());
        } else {
            // Retry is the last accepted kind, and any other action throws
            // NoWhenBranchMatchedException, so a new action needs its own branch here.
            if (!(event instanceof ChooseServiceContract.Action.Retry)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = ChooseServiceFeature.Wish.Continue.INSTANCE;
        }
        return wish;
    }
}
